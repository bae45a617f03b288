// Plays the game's part: starts the mod, lets a mod register client commands, then runs commands typed one a line.
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.exceptions.CommandSyntaxException
import elrilin.fabric.client
import elrilin.fabric.clientCommandHook
import elrilin.fabric.reply
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.minecraft.class_2561
import net.minecraft.class_7157

fun main() {
	client()
	clientCommandHook {
		"hello" {
			arg("name", StringArgumentType.word()) { name ->
				runs { reply { class_2561.method_43470("Hello, ${name()}!") } }
			}
		}
		"add" {
			arg("a", IntegerArgumentType.integer()) { a ->
				arg("b", IntegerArgumentType.integer()) { b -> runsValue { a() + b() } }
			}
		}
	}
	// The game fires the event when it joins a world
	val dispatcher = CommandDispatcher<FabricClientCommandSource>()
	ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, object : class_7157 {})
	val source = FabricClientCommandSource { println(it) }
	generateSequence(::readLine).forEach {
		println(try { dispatcher.execute(it, source) } catch (e: CommandSyntaxException) { e.message })
	}
}
