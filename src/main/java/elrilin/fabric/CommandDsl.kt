package elrilin.fabric

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention is enough because only the compiler reads DSL markers.
 */
@Retention(AnnotationRetention.SOURCE)
@DslMarker
annotation class CommandDsl
