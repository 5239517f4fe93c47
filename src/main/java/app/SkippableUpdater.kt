/*
 * Wraps a Composer with no runtime allocation, as a JVM inline value class.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.JvmInline

@InlineMarker
@JvmInline
value class SkippableUpdater<T>(val composer: Composer)
