/*
 * Fetches the argument argName from the execution's command context, typed as Any, and returns
 * convert's result on it; the second input is ignored.
 */
package elrilin.fabric

class CommandContextArgInlined1(private val name: String, private val convert: (Any) -> Any, private val argName: String) : (CommandContext.CommandExecution<*>, Any?) -> Any {
    override fun invoke(execution: CommandContext.CommandExecution<*>, it: Any?): Any {
        return convert.invoke(execution.context.getArgument(argName, Any::class.java))
    }
}
