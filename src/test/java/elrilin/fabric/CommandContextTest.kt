/*
 * Declares commands through CommandContext on a bare dispatcher and runs them as class_2168, whose
 * output collects text in said. Each test adds its commands with commands, executes input through
 * run, then checks the returned int, the recorded side effects or the expected exception. Together
 * the tests cover nested literals, typed arguments, requirements, result counts, replies and
 * argument adapters.
 */
package elrilin.fabric

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType.integer
import com.mojang.brigadier.arguments.StringArgumentType.word
import com.mojang.brigadier.exceptions.CommandSyntaxException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_7157

class CommandContextTest {
	private val said = mutableListOf<String>()
	private val source = class_2168 { said += it.toString() }
	private val dispatcher = CommandDispatcher<class_2168>()

	/**
	 * Every call adds to this dispatcher's root; each test runs on a new instance of the class, so
	 * commands never carry over between tests.
	 */
	private fun commands(body: CommandContext<class_2168>.() -> Unit) =
		CommandContext.NodeContext(dispatcher.root, object : class_7157 {}, class_2170.class_5364.field_25421).body()

	private fun run(input: String) = dispatcher.execute(input, source)

	@Test
	fun nestedLiterals() {
		commands { "a" { "b" { "c" { runsValue { 3 } } } } }
		assertEquals(3, run("a b c"))
		// The stub dispatcher stops on b, which has no command of its own, and throws Incomplete
		// command.
		assertFailsWith<CommandSyntaxException> { run("a b") }
	}

	@Test
	fun typedArguments() {
		commands {
			"int" { arg("n", integer()) { n -> runsValue { n() + 1 } } }
			"convert" { arg("w", { w: String -> w.length }, word()) { w -> runsValue { w() } } }
			"getter" { arg("n", integer(), { get<Int>(it) * 2 }) { n -> runsValue { n() } } }
			"arg1" { arg1<String, Int, Int>("w", word(), { get<String>(it).length }) { w -> runsValue { w(0) } } }
		}
		// 41 + 1 gives 42, the converter turns Steve into its length 5, the getter doubles 4 into
		// 8, and arg1 reads Alex as length 4.
		assertEquals(42, run("int 41"))
		assertEquals(5, run("convert Steve"))
		assertEquals(8, run("getter 4"))
		assertEquals(4, run("arg1 Alex"))
	}

	@Test
	fun checkKeepsOutFailingSources() {
		commands { "op" { check { this === source }; runsValue { 1 } } }
		assertEquals(1, run("op"))
		// A new class_2168 is not the same object as source, so the requirement hides op and the
		// stub dispatcher throws Unknown command.
		assertFailsWith<CommandSyntaxException> { dispatcher.execute("op", class_2168 {}) }
	}

	@Test
	fun results() {
		val seen = mutableListOf<Int>()
		val big: Int.() -> Boolean = { this > 1 }
		commands {
			"zero" { runs { seen += 0 } }
			"each" { runs({ listOf(1, 2, 3) }) { x: Int -> seen += x } }
			"count" { runs({ listOf(1, 2, 3) }, big) }
			"filter" { runs({ listOf(1, 2, 3) }, { this > 2 }) { seen += it } }
		}
		assertEquals(listOf(0, 3, 2, 1), listOf("zero", "each", "count", "filter").map(::run))
		// The runs go in list order: zero adds 0, each adds 1, 2 and 3, count adds nothing, and
		// filter adds only 3.
		assertEquals(listOf(0, 1, 2, 3, 3), seen)
	}

	@Test
	fun replyAndMessageReachTheSource() {
		commands {
			"hi" { runs { reply(true) { class_2561.method_43470("hello") }; message(class_2561.method_43470("there")) } }
		}
		run("hi")
		assertEquals(listOf("hello", "there"), said)
	}

	@Test
	fun argumentAdaptersReadTheExecution() {
		var read = listOf<Any>()
		commands {
			"n" {
				arg("n", integer()) {
					runs {
						read = listOf(
							CommandContextArg21(CommandContextArg111(CommandContextArgInlined2("", "n"), "n"))(this),
							CommandContextArgInlined1("", { it as Int + 1 }, "n")(this, null)
						)
						assertFailsWith<IllegalArgumentException> { CommandContextArgInlined2("", "x")(this, null) }
					}
				}
			}
		}
		run("n 7")
		assertEquals(listOf<Any>(7, 8), read)
	}

	@Test
	fun entityAndPlayerGetters() {
		val steve = class_3222()
		// Each type consumes its word, because the stub dispatcher needs a space or the end right
		// after it, and returns a fixed value, so @p and @a are never parsed as selectors.
		val one = ArgumentType { it.readUnquotedString(); steve }
		val all = ArgumentType { it.readUnquotedString(); listOf(steve) }
		var read = listOf<Any>()
		commands {
			"e" {
				arg1<class_3222, Unit, Any>("p", one, ModToolsKtPlayerArgInlined1("", "p")) { player ->
					arg1<List<class_3222>, Unit, Any>("ps", all, ModToolsKtPlayersArgInlined1("", "ps")) { players ->
						runs {
							read = listOf(player(Unit), players(Unit), ModToolsKtEntityArgInlined1("", "p")(this, null), ModToolsKtEntitiesArgInlined1("", "ps")(this, null))
							assertFailsWith<IllegalArgumentException> { ModToolsKtEntityArgInlined1("", "ps")(this, null) }
						}
					}
				}
			}
		}
		run("e @p @a")
		assertEquals(listOf(steve, listOf(steve), steve, listOf(steve)), read)
	}
}
