/*
 * Builds Brigadier command trees through a nested Kotlin builder style. Invoking a string or
 * calling arg creates a literal or required-argument builder, runs the nested block against a
 * BuilderContext that wraps that builder, and then attaches the result to the enclosing context
 * through add. NodeContext attaches children directly to an existing CommandNode, while
 * BuilderContext chains them onto its own ArgumentBuilder with then, so the nesting of blocks
 * mirrors the command tree. A child is attached only after its block returns, so everything the
 * block set is in place when the child is built.
 */
package elrilin.fabric

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.context.CommandContext as Context
import com.mojang.brigadier.tree.CommandNode
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2172
import net.minecraft.class_2561
import net.minecraft.class_7157

sealed class CommandContext<S : class_2172>(
    val registryAccess: class_7157,
    val environment: class_2170.class_5364
) {
    internal abstract val commandNode: CommandNode<S>
    abstract fun CommandNode<S>.add()
    /**
     * The default builds the builder into a node and passes that node to the node-level add.
     * BuilderContext overrides this to hand the builder itself to then.
     */
    open fun <A : ArgumentBuilder<S, A>> A.add() {
        build().add()
    }

    /**
     * Lets a string act as a subcommand: "give" { ... } creates a literal named give, fills it in
     * from the block, then attaches it to this context.
     */
    inline operator fun String.invoke(builder: BuilderContext<S>.() -> Unit) {
        val node = LiteralArgumentBuilder.literal<S>(this)
        builder(BuilderContext(node, registryAccess, environment))
        node.add()
    }

    inline fun <T, A, R> arg1(
        name: String,
        type: ArgumentType<T>,
        crossinline getter: CommandExecution<S>.(name: String) -> R,
        builder: BuilderContext<S>.(getter: CommandExecution<S>.(A) -> R) -> Unit
    ) {
        val node = RequiredArgumentBuilder.argument<S, T>(name, type)
        // The getter given to the block ignores its parameter and reads the argument under the
        // captured name, so executions nested anywhere inside can fetch this argument's value.
        builder(BuilderContext(node, registryAccess, environment)) { getter(name) }
        node.add()
    }

    inline fun <T, R> arg(
        name: String,
        type: ArgumentType<T>,
        crossinline getter: CommandExecution<S>.(name: String) -> R,
        builder: BuilderContext<S>.(getter: CommandExecution<S>.() -> R) -> Unit
    ) {
        // Unit fills the getter's parameter slot, which turns arg1's one-parameter getter into the
        // no-argument getter this overload exposes.
        arg1<T, Unit, R>(name, type, getter) { f ->
            builder { f(Unit) }
        }
    }

    inline fun <reified T, R> arg(
        name: String,
        crossinline convert: (T) -> R,
        type: ArgumentType<T>,
        builder: BuilderContext<S>.(getter: CommandExecution<S>.() -> R) -> Unit
    ) {
        // Each call of the getter reads the raw value as the reified T and maps it through
        // convert. For example, an integer argument of 3 with convert { it * 2 } yields 6.
        arg<T, R>(name, type, { convert(get<T>(name)) }, builder)
    }

    inline fun <reified T> arg(
        name: String,
        type: ArgumentType<T>,
        builder: BuilderContext<S>.(getter: CommandExecution<S>.() -> T) -> Unit
    ) {
        // Identity conversion, so the getter returns the parsed value unchanged.
        arg<T, T>(name, { it }, type, builder)
    }

    class NodeContext<S : class_2172>(
        override val commandNode: CommandNode<S>,
        registryAccess: class_7157,
        environment: class_2170.class_5364
    ) : CommandContext<S>(registryAccess, environment) {
        override fun CommandNode<S>.add() {
            commandNode.addChild(this)
        }
    }

    class BuilderContext<S : class_2172>(
        val builder: ArgumentBuilder<S, *>,
        registryAccess: class_7157,
        environment: class_2170.class_5364
    ) : CommandContext<S>(registryAccess, environment) {
        /**
         * Built on first access from whatever the builder holds at that moment.
         */
        override val commandNode: CommandNode<S> by lazy {
            builder.build()
        }

        override fun CommandNode<S>.add() {
            builder.then(this)
        }

        override fun <A : ArgumentBuilder<S, A>> A.add() {
            builder.then(this)
        }

        fun check(body: S.() -> Boolean) {
            // Brigadier keeps a single requirement per builder, so a later check call replaces an
            // earlier one.
            builder.requires { body(it) }
        }

        inline fun runsValue(crossinline body: CommandExecution<S>.() -> Int) {
            builder.executes { body(CommandExecution(it)) }
        }

        inline fun runs(crossinline body: CommandExecution<S>.() -> Unit) {
            builder.executes {
                body(CommandExecution(it))
                // Commands registered through this overload always report 0 as their result.
                0
            }
        }

        inline fun <T> runs(crossinline array: CommandExecution<S>.() -> Iterable<T>, crossinline body: (T) -> Unit) {
            builder.executes {
                CommandExecution(it)
                    .array().run {
                        forEach(body)
                        // The result is the number of elements, which count obtains by iterating
                        // the iterable a second time.
                        count()
                    }
            }
        }

        @JvmName("runsCounted")
        inline fun <T> runs(crossinline array: CommandExecution<S>.() -> Iterable<T>, crossinline body: T.() -> Boolean) {
            builder.executes {
                CommandExecution(it)
                    .array().count(body)
            }
        }

        @JvmName("runsFiltered")
        inline fun <T> runs(
            crossinline array: CommandExecution<S>.() -> Iterable<T>,
            crossinline predicate: T.() -> Boolean,
            crossinline body: (T) -> Unit
        ) {
            builder.executes {
                CommandExecution(it)
                    .array().filter(predicate)
                    .run {
                        forEach(body)
                        // filter returns a list, so size is the number that passed. With 5
                        // elements of which 2 pass, body runs twice and the command returns 2.
                        size
                    }
            }
        }
    }

    class CommandExecution<S : class_2172>(val context: Context<S>) {
        internal var sync = true

        /**
         * Brigadier throws if no argument has this name or its value is not a T.
         */
        inline fun <reified T> get(name: String): T = context.getArgument(name, T::class.java)

        /**
         * Available only when the source type is class_2168; the message is passed as a supplier
         * together with the broadcast flag.
         */
        fun CommandExecution<class_2168>.reply(broadcast: Boolean = false, message: () -> class_2561) {
            context.source.method_9226(message, broadcast)
        }

        fun CommandExecution<class_2168>.message(message: class_2561) {
            context.source.method_45068(message)
        }
    }

    sealed class TipBuilderContext
}
