/*
 * Shared callback that ignores any value, null included; its consume method likewise ignores the
 * analyzer.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EmptyConsumer : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }

    fun consume(analyzer: OutputAnalyzer) {
    }
}
