// Stand-in for Brigadier's argument types.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.exceptions.CommandSyntaxException

fun interface ArgumentType<T> {
	fun parse(reader: StringReader): T
}

object IntegerArgumentType {
	fun integer() = ArgumentType { reader ->
		reader.readUnquotedString().let { it.toIntOrNull() ?: throw CommandSyntaxException("Invalid integer '$it'") }
	}
}

object StringArgumentType {
	/**
	 * Reads up to a space; Brigadier's word also stops at characters outside letters, digits and
	 * _-.+
	 */
	fun word() = ArgumentType(StringReader::readUnquotedString)
}
