/*
 * Adapts a two-argument action into one that takes only the execution, passing Unit as the second
 * argument.
 */
package elrilin.fabric

class CommandContextArg21(private val action: (CommandContext.CommandExecution<*>, Unit) -> Any) : (CommandContext.CommandExecution<*>) -> Any {
    override fun invoke(execution: CommandContext.CommandExecution<*>): Any {
        return action.invoke(execution, Unit)
    }
}
