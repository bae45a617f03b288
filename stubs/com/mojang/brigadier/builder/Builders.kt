// Stand-in for Brigadier's node builders.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.tree.ArgumentCommandNode
import com.mojang.brigadier.tree.CommandNode
import com.mojang.brigadier.tree.LiteralCommandNode
import java.util.function.Predicate

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>> {
	// A builder handed to then is built when this one is
	private val arguments = mutableListOf<() -> CommandNode<S>>()
	protected var command: Command<S>? = null
	protected var requirement = Predicate<S> { true }

	/**
	 * Returns Unit here, as do executes and requires; Brigadier's versions return the builder so
	 * calls can be chained.
	 */
	fun then(argument: ArgumentBuilder<S, *>) {
		arguments += argument::build
	}

	fun then(argument: CommandNode<S>) {
		arguments += { argument }
	}

	fun executes(command: Command<S>) {
		this.command = command
	}

	fun requires(requirement: Predicate<S>) {
		this.requirement = requirement
	}

	abstract fun build(): CommandNode<S>

	protected fun <N : CommandNode<S>> N.withChildren() = apply { arguments.forEach { addChild(it()) } }
}

class LiteralArgumentBuilder<S>(private val literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>() {
	override fun build() = LiteralCommandNode(literal, command, requirement).withChildren()

	companion object {
		fun <S> literal(name: String) = LiteralArgumentBuilder<S>(name)
	}
}

class RequiredArgumentBuilder<S, T>(private val name: String, private val type: ArgumentType<T>) : ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>() {
	override fun build() = ArgumentCommandNode(name, type, command, requirement).withChildren()

	companion object {
		fun <S, T> argument(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<S, T>(name, type)
	}
}
