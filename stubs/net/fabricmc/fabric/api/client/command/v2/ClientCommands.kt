// Stand-in for Fabric API's client commands.
package net.fabricmc.fabric.api.client.command.v2

import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_2172
import net.minecraft.class_2561
import net.minecraft.class_7157

/**
 * Only sendFeedback; Fabric's interface also declares sendError, getClient and getPlayer.
 */
fun interface FabricClientCommandSource : class_2172 {
	fun sendFeedback(message: class_2561)
}

fun interface ClientCommandRegistrationCallback {
	fun register(dispatcher: CommandDispatcher<FabricClientCommandSource>, registryAccess: class_7157)

	companion object {
		val EVENT = Event<ClientCommandRegistrationCallback> { listeners ->
			ClientCommandRegistrationCallback { d, r -> listeners.forEach { it.register(d, r) } }
		}
	}
}
