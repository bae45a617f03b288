/*
 * Checks how the mod starts: a command added with clientCommandHook must run once the registration
 * event fires on a fresh dispatcher, and the client entrypoint listed in fabric.mod.json must load
 * and run through reflection.
 */
package elrilin.fabric

import com.mojang.brigadier.CommandDispatcher
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.minecraft.class_2561
import net.minecraft.class_7157

class ClientTest {
	@Test
	fun clientCommandsStandUnderTheRootWhenTheEventFires() {
		clientCommandHook { "hi" { runs { reply { class_2561.method_43470("hello") } } } }
		val dispatcher = CommandDispatcher<FabricClientCommandSource>()
		// Firing the event is what puts hi under the root; without it, the stub dispatcher would
		// find no child and throw Unknown command.
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, object : class_7157 {})
		val said = mutableListOf<String>()
		dispatcher.execute("hi", FabricClientCommandSource { said += it.toString() })
		assertEquals(listOf("hello"), said)
	}

	@Test
	fun loaderFindsTheClientEntrypoint() {
		val json = Json.parseToJsonElement(javaClass.getResource("/fabric.mod.json")!!.readText()).jsonObject
		val entry = json["entrypoints"]!!.jsonObject["client"]!!.jsonArray[0].jsonObject
		assertEquals("kotlin", entry["adapter"]!!.jsonPrimitive.content)
		val (owner, method) = entry["value"]!!.jsonPrimitive.content.split("::")
		// invoke(null) works only for a static method with no parameters.
		Class.forName(owner).getMethod(method).invoke(null)
	}
}
