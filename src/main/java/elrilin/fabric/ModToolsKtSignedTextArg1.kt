package elrilin.fabric

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType

object ModToolsKtSignedTextArg1 : ArgumentType<StringReader> {
    override fun parse(reader: StringReader): StringReader {
        // The rest of the input is the text, handed on in a reader of its own.
        return StringReader(reader.remaining).also { reader.cursor = reader.string.length }
    }
}
