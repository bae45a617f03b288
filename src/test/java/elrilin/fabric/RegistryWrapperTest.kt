/*
 * Checks RegistryWrapper on the stub registries: static wrappers read and write entries by id, a
 * default id serves unknown ids, and items land in class_7923.field_41178. Dynamic wrappers
 * resolve per world, and only in worlds built after the wrapper.
 */
package elrilin.fabric

import com.mojang.serialization.Codec
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import net.minecraft.class_1792
import net.minecraft.class_1937
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_7923

class RegistryWrapperTest {
	private val red = class_2960("test:red")
	private val blue = class_2960("test:blue")

	@Test
	fun staticRegistries() {
		val colors = RegistryWrapper<String>(class_2960("test:colors"))
		assertSame(colors.registry, RegistryWrapper.registries[class_2960("test:colors")])
		colors[red] = "red"
		with(colors) { "blue".register(blue) }
		assertEquals(listOf("red", "blue", null), listOf(colors[red], colors[blue], colors[class_2960("test:green")]))

		val defaulted = RegistryWrapper<String>(class_2960("test:defaulted"), red)
		defaulted[red] = "red"
		// blue was never set, so the lookup is expected to fall back to red, the default id.
		assertEquals("red", defaulted[blue])

		val item = class_1792()
		with(RegistryWrapper.items) { item.register(red) }
		assertSame(item, class_7923.field_41178.method_10223(red))
	}

	@Test
	fun dynamicRegistriesAreLookedUpFromWorldsMadeAfterwards() {
		val codec = object : Codec<String> {}
		val before = class_3218()
		val lookup = RegistryWrapper(class_2960("test:dynamic"), codec)
		val synced = RegistryWrapper.synced(class_2960("test:synced"), codec)
		// class_5455 copies the keys DynamicRegistries holds when it is built, so before, made
		// ahead of the wrapper, has no such registry and the lookup throws.
		assertFailsWith<IllegalStateException> { lookup(before) }

		val world = class_3218()
		lookup(world)[red] = "red"
		assertEquals("red", lookup(world)[red])
		assertNull(lookup(class_3218())[red])
		val plain = class_1937()
		synced(plain)[blue] = "blue"
		assertEquals("blue", synced(plain)[blue])
	}
}
