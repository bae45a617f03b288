package elrilin.fabric

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType

object ModToolsKtSignedTextArg1 : ArgumentType<StringReader> {
    override fun parse(reader: StringReader): StringReader {
        // The reader itself is the parsed value, and nothing is read here.
        return reader
    }
}
