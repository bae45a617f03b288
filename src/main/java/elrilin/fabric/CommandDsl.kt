/*
 * Source-only DSL marker that keeps nested marked builders from implicitly using outer receivers.
 */
package elrilin.fabric

@Retention(AnnotationRetention.SOURCE)
@DslMarker
annotation class CommandDsl
