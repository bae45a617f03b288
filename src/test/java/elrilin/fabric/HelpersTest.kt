/*
 * Feeds small helpers direct inputs and checks their results: enum lookup, signed text, a function
 * wrapper, conversions, Counted and the identifier serializer.
 */
package elrilin.fabric

import com.mojang.brigadier.StringReader
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.serialization.json.Json
import net.minecraft.class_2960

class HelpersTest {
	private enum class Mode { FAST, SLOW }

	@Test
	fun enumNames() {
		val codec = ModToolsKtEnumCodec1(Mode.values())
		assertEquals(Mode.SLOW, codec("sLoW"))
		assertNull(codec("medium"))
		assertNull(codec(null))
		assertEquals("fast", ModToolsKtEnumCodec2(Mode.FAST))
	}

	@Test
	fun signedTextAndFunctionWrappers() {
		val reader = StringReader("say signed text")
		// Cursor 4 sits just past "say ", so the parse is expected to take the rest and leave
		// nothing to read.
		reader.cursor = 4
		assertEquals("signed text", ModToolsKtSignedTextArg1.parse(reader).string)
		assertFalse(reader.canRead())
		assertEquals("x!", SamIJavaUtilFunction0 { "$it!" }.apply("x"))
	}

	private class Linear(val times: Int, val add: Int) : Conversion<Int, Int> {
		override fun convert(value: Int) = value * times + add
		/**
		 * Because this is integer division, reverse undoes convert exactly only when value - add
		 * divides evenly by times.
		 */
		override fun reverse(value: Int) = (value - add) / times
	}

	@Test
	fun conversions() {
		// The two are applied in order, so 3 becomes 6 and then 7; reverse takes 7 back to 3.
		val both = Linear(2, 0).plus(Linear(1, 1))
		assertEquals(7, both.convert(3))
		assertEquals(3, both.reverse(7))
		assertEquals(3, both.inverse.convert(7))
		assertSame(both, both.inverse.inverse)
	}

	@Test
	fun counted() {
		val stack = Counted(2, "apple")
		// + and - change the stack in place: 2 + 3 gives the 5 checked next, and - 1 then leaves
		// 4.
		stack + 3
		assertEquals(5, stack.size)
		stack - 1
		assertTrue(Counted(4, "apple") in stack)
		assertFalse(Counted(3, "apple") in stack)
		assertFalse(Counted(9, "pear") in stack)
		assertTrue(Counted(9, "pear") in Counted(0, "apple"))
	}

	@Test
	fun identifierSerializer() {
		val id = class_2960("mod:thing")
		assertEquals("\"mod:thing\"", Json.encodeToString(IdentifierSerializer, id))
		assertEquals(id, Json.decodeFromString(IdentifierSerializer, "\"mod:thing\""))
	}
}
