/*
 * Wraps a registry in a value class with indexed lookup and registration. Wrappers built from an
 * id create a registry and file it into the root wrapper, while invoke and synced declare a
 * dynamic registry key to Fabric and return a lambda that resolves it later.
 */
package elrilin.fabric

import com.mojang.serialization.Codec
import com.mojang.serialization.Lifecycle
import net.fabricmc.fabric.api.event.registry.DynamicRegistries
import net.minecraft.class_1937
import net.minecraft.class_2348
import net.minecraft.class_2370
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_5321
import net.minecraft.class_7923

@JvmInline
value class RegistryWrapper<T>(
	val registry: class_2378<T>,
) {
	// Creates a new registry (a defaulted one when defaultId is given) and registers it in the root registry
	constructor(id: class_2960, defaultId: class_2960? = null, lifecycle: Lifecycle = Lifecycle.stable()) : this(class_5321.method_29180<class_2378<T>>(id).let {
		defaultId?.let { default -> class_2348<T>(default.toString(), it, lifecycle, false) } ?: class_2370(it, lifecycle, false)
	}) {
		// Runs after the primary constructor has stored the new registry, so the root entry refers
		// to the built object.
		registerSelf(id)
	}

	private fun registerSelf(id: class_2960) {
		registries[id] = registry
	}

	operator fun get(k: class_2960) = registry.method_10223(k)
	operator fun set(k: class_2960, v: T) {
		class_2378.method_10230(registry, k, v)
	}

	/**
	 * Lets code with this wrapper as receiver write value.register(id).
	 */
	fun T.register(k: class_2960) = set(k, this)

	companion object {
		@Suppress("UNCHECKED_CAST")
		val registries = RegistryWrapper(class_7923.field_41167 as class_2378<class_2378<*>>)
		val items = RegistryWrapper(class_7923.field_41178)
		val blocks = RegistryWrapper(class_7923.field_41175)
		val blockEntities = RegistryWrapper(class_7923.field_41181)

		// Declares the key once, when called, and returns a lambda that looks the registry up from
		// the given class_3218 on every call.
		operator fun <T> invoke(id: class_2960, codec: Codec<T>) = id.let {
			class_5321.method_29180<class_2378<T>>(id).also { r ->
				DynamicRegistries.register(r, codec)
			}
		}.let { k -> { it: class_3218 -> RegistryWrapper(it.method_30349().method_30530(k)) } }

		// Works like invoke but uses registerSynced; networkCodec falls back to codec, and the
		// lambda takes a class_1937.
		fun <T> synced(id: class_2960, codec: Codec<T>, networkCodec: Codec<T> = codec, vararg options: DynamicRegistries.SyncOption) = id.let {
			class_5321.method_29180<class_2378<T>>(id).also { r ->
				DynamicRegistries.registerSynced(r, codec, networkCodec, *options)
			}
		}.let { k -> { it: class_1937 -> RegistryWrapper(it.method_30349().method_30530(k)) } }
	}
}
