/*
 * kotlinx.serialization serializer that stores a class_2960 as a single string. On write, it joins
 * method_12836 and method_12832 with a colon. On read, it passes the whole string to the
 * class_2960 constructor. The descriptor reuses the String descriptor under its own serial name.
 */
package elrilin.fabric

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import net.minecraft.class_2960

object IdentifierSerializer : KSerializer<class_2960> {
	override val descriptor = SerialDescriptor("net.minecraft.util.Identifier", String.serializer().descriptor)

	override fun deserialize(decoder: Decoder) = class_2960(decoder.decodeString())
	override fun serialize(encoder: Encoder, value: class_2960) = value.run { encoder.encodeString("${method_12836()}:${method_12832()}") }
}
