package elrilin.fabric

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Only the compiler reads this marker, so SOURCE retention suffices.
 */
@Retention(AnnotationRetention.SOURCE)
@DslMarker
annotation class DatagenDsl
