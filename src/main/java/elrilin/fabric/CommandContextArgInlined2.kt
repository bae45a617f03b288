/*
 * Returns the argument argName from the execution's command context, typed as Any, without
 * converting it; the second input is ignored.
 */
package elrilin.fabric

class CommandContextArgInlined2(private val name: String, private val argName: String) : (CommandContext.CommandExecution<*>, Any?) -> Any {
    override fun invoke(execution: CommandContext.CommandExecution<*>, it: Any?): Any {
        return execution.context.getArgument(argName, Any::class.java)
    }
}
