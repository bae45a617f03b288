/*
 * Command helpers for Fabric client command sources, with the file marked client-only. Both reply
 * overloads evaluate the message once and send it through the source's sendFeedback; the
 * deprecated overload ignores broadcast. clientCommandHook registers with
 * ClientCommandRegistrationCallback.EVENT, and each time the event fires it runs body on a
 * CommandContext.NodeContext built from the dispatcher's root, the registry access and
 * class_2170.class_5364.field_25421.
 */
@file:Environment(EnvType.CLIENT)

package elrilin.fabric

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.minecraft.class_2170
import net.minecraft.class_2561

fun client() {}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("broadcast is ignored for client commands")
inline fun CommandContext.CommandExecution<FabricClientCommandSource>.reply(broadcast: Boolean, crossinline message: () -> class_2561) {
	context.source.sendFeedback(message())
}

inline fun CommandContext.CommandExecution<FabricClientCommandSource>.reply(crossinline message: () -> class_2561) {
	context.source.sendFeedback(message())
}

fun clientCommandHook(body: CommandContext<FabricClientCommandSource>.() -> Unit) = ClientCommandRegistrationCallback.EVENT.register { dispatcher, registryAccess -> CommandContext.NodeContext(dispatcher.root, registryAccess, class_2170.class_5364.field_25421).body() }
