/*
 * Command callback that returns class_2186.method_9315 applied to the execution's context and
 * argName; the second input is ignored.
 */
package elrilin.fabric

import net.minecraft.class_2168
import net.minecraft.class_2186

class ModToolsKtPlayerArgInlined1(private val name: String, private val argName: String) : (CommandContext.CommandExecution<class_2168>, Any?) -> Any {
    override fun invoke(execution: CommandContext.CommandExecution<class_2168>, it: Any?): Any {
        return class_2186.method_9315(execution.context, argName)
    }
}
