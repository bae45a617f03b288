// Stand-in for the game's classes that the mod uses, under their intermediary names: not the game.
package net.minecraft

import com.mojang.brigadier.context.CommandContext
import com.mojang.serialization.Lifecycle
import java.util.function.Supplier
import net.fabricmc.fabric.api.event.registry.DynamicRegistries

interface class_2172
interface class_7157

class class_2170 {
	enum class class_5364 { field_25421 }
}

class class_2561 private constructor(private val string: String) {
	override fun toString() = string

	companion object {
		fun method_43470(string: String) = class_2561(string)
	}
}

// A server command source that hands its messages to output
class class_2168(private val output: (class_2561) -> Unit) : class_2172 {
	/**
	 * Ignores broadcast; in the game, feedback may also go to operators when it is true.
	 */
	fun method_9226(feedback: Supplier<class_2561>, broadcast: Boolean) = output(feedback.get())
	fun method_45068(message: class_2561) = output(message)
}

open class class_1297
open class class_3222 : class_1297()

// Each getter returns the argument stored under name
@Suppress("UNCHECKED_CAST")
object class_2186 {
	/**
	 * Returns the stored value; the game resolves a stored entity selector against the source.
	 */
	fun method_9313(context: CommandContext<class_2168>, name: String) = context.getArgument(name, class_1297::class.java)
	fun method_9317(context: CommandContext<class_2168>, name: String) = context.getArgument(name, Collection::class.java) as Collection<class_1297>
	fun method_9315(context: CommandContext<class_2168>, name: String) = context.getArgument(name, class_3222::class.java)
	fun method_9312(context: CommandContext<class_2168>, name: String) = context.getArgument(name, Collection::class.java) as Collection<class_3222>
}

/**
 * Takes any text; the game's identifier rejects characters outside its allowed set.
 */
class class_2960(id: String) {
	private val namespace = id.substringBefore(':', "minecraft")
	private val path = id.substringAfter(':')
	fun method_12836() = namespace
	fun method_12832() = path
	override fun toString() = "$namespace:$path"
	override fun equals(other: Any?) = other is class_2960 && toString() == other.toString()
	override fun hashCode() = toString().hashCode()
}

data class class_5321<T>(val id: class_2960) {
	companion object {
		fun <T> method_29180(id: class_2960) = class_5321<T>(id)
	}
}

interface class_2378<T> {
	fun method_10223(id: class_2960): T?

	companion object {
		// Overwrites an existing id; the game's registry throws on a duplicate key or when frozen.
		fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T) = entry.also { (registry as class_2370<V>).entries[id] = it }
	}
}

open class class_2370<T>(key: class_5321<*>, lifecycle: Lifecycle, intrusive: Boolean) : class_2378<T> {
	internal val entries = HashMap<class_2960, T>()
	override fun method_10223(id: class_2960) = entries[id]
}

// An unknown id gives the entry under defaultId
class class_2348<T>(defaultId: String, key: class_5321<*>, lifecycle: Lifecycle, intrusive: Boolean) : class_2370<T>(key, lifecycle, intrusive) {
	private val defaultId = class_2960(defaultId)
	override fun method_10223(id: class_2960) = entries[id] ?: entries[defaultId]
}

open class class_1792
open class class_2248
class class_2591<T>

object class_7923 {
	val field_41167: class_2378<out class_2378<*>> = registry("root")
	val field_41178 = registry<class_1792>("item")
	val field_41175 = registry<class_2248>("block")
	val field_41181 = registry<class_2591<*>>("block_entity_type")

	private fun <T> registry(name: String) = class_2370<T>(class_5321.method_29180<T>(class_2960(name)), Lifecycle.stable(), false)
}

// Holds a registry for each key that DynamicRegistries recorded before it was made
class class_5455 {
	private val registries = DynamicRegistries.keys.associateWith { class_2370<Any?>(it, Lifecycle.stable(), false) }

	@Suppress("UNCHECKED_CAST")
	fun <T> method_30530(key: class_5321<out class_2378<T>>) = (registries[key] ?: throw IllegalStateException("Missing registry $key")) as class_2378<T>
}

open class class_1937 {
	private val registryManager = class_5455()
	fun method_30349() = registryManager
}

class class_3218 : class_1937()
