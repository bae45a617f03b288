// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working command dispatcher.
package com.mojang.brigadier

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.tree.CommandNode
import com.mojang.brigadier.tree.RootCommandNode

class StringReader(val string: String) {
	var cursor = 0
	fun canRead() = cursor < string.length
	fun peek() = string[cursor]
	val remaining get() = string.substring(cursor)

	// A word runs up to the next space
	fun readUnquotedString(): String {
		val start = cursor
		while (canRead() && peek() != ' ') cursor++
		return string.substring(start, cursor)
	}
}

fun interface Command<S> {
	fun run(context: CommandContext<S>): Int
}

class CommandDispatcher<S> {
	val root = RootCommandNode<S>()

	// Walks the tree a word at a time and runs the command of the node reached
	fun execute(input: String, source: S): Int {
		val reader = StringReader(input)
		val arguments = HashMap<String, Any?>()
		var node: CommandNode<S> = root
		while (reader.canRead()) {
			if (node !== root) reader.cursor++
			val start = reader.cursor
			var error: CommandSyntaxException? = null
			node = node.children.filter { it.requirement.test(source) }.firstOrNull {
				reader.cursor = start
				try {
					it.parse(reader, arguments) && (!reader.canRead() || reader.peek() == ' ')
				} catch (e: CommandSyntaxException) {
					error = e
					false
				}
			} ?: throw error ?: CommandSyntaxException("Unknown command at position $start: $input")
		}
		val command = node.command ?: throw CommandSyntaxException("Incomplete command: $input")
		return command.run(CommandContext(source, arguments))
	}
}
