/*
 * Command callback that ignores its second input and returns the getter's result for the execution
 * and the stored name.
 */
package elrilin.fabric

class CommandContextArg111(private val getter: (CommandContext.CommandExecution<*>, String) -> Any, private val name: String) : (CommandContext.CommandExecution<*>, Any?) -> Any {
    override fun invoke(execution: CommandContext.CommandExecution<*>, it: Any?): Any {
        return getter.invoke(execution, name)
    }
}
