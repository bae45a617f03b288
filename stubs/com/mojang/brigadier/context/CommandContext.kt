// Stand-in for Brigadier's command context: the source and the parsed arguments.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S, private val arguments: Map<String, Any?>) {
	// A primitive class accepts its boxed value
	@Suppress("UNCHECKED_CAST")
	fun <V> getArgument(name: String, clazz: Class<V>): V = arguments[name].also {
		require((clazz as Class<Any>).kotlin.javaObjectType.isInstance(it)) { "No argument '$name' of $clazz" }
	} as V
}
