/*
 * Wraps a Kotlin one-argument function as a java.util.function.Function, forwarding apply to it.
 */
package elrilin.fabric

import java.util.function.Function

class SamIJavaUtilFunction0(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
	override fun apply(value: Any?) = function(value)
}
