// Stand-in for Brigadier's command tree.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import java.util.function.Predicate

abstract class CommandNode<S>(val command: Command<S>?, val requirement: Predicate<S>) {
	val children = mutableListOf<CommandNode<S>>()

	/**
	 * Always appends; Brigadier instead merges a node whose name matches an existing child into
	 * that child.
	 */
	fun addChild(node: CommandNode<S>) {
		children += node
	}

	// Reads this node's word, storing an argument's value
	abstract fun parse(reader: StringReader, arguments: MutableMap<String, Any?>): Boolean
}

class RootCommandNode<S> : CommandNode<S>(null, { true }) {
	override fun parse(reader: StringReader, arguments: MutableMap<String, Any?>) = false
}

class LiteralCommandNode<S>(val literal: String, command: Command<S>?, requirement: Predicate<S>) : CommandNode<S>(command, requirement) {
	override fun parse(reader: StringReader, arguments: MutableMap<String, Any?>) = reader.readUnquotedString() == literal
}

class ArgumentCommandNode<S, T>(val name: String, val type: ArgumentType<T>, command: Command<S>?, requirement: Predicate<S>) : CommandNode<S>(command, requirement) {
	override fun parse(reader: StringReader, arguments: MutableMap<String, Any?>): Boolean {
		arguments[name] = type.parse(reader)
		return true
	}
}
