// Stand-in for Fabric API's dynamic registries: records each key for the worlds made afterwards.
package net.fabricmc.fabric.api.event.registry

import com.mojang.serialization.Codec
import net.minecraft.class_2378
import net.minecraft.class_5321

object DynamicRegistries {
	internal val keys = mutableListOf<class_5321<*>>()

	fun <T> register(key: class_5321<out class_2378<T>>, codec: Codec<T>) {
		keys += key
	}

	fun <T> registerSynced(key: class_5321<out class_2378<T>>, dataCodec: Codec<T>, networkCodec: Codec<T>, vararg options: SyncOption) {
		keys += key
	}

	enum class SyncOption { SKIP_WHEN_EMPTY }
}
