/*
 * A zero-argument callback that, when invoked, passes the collector's channel to
 * EmitterChannel.Default.close and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SubtitleCollectorAction(
    private val collector: EmitterScope<in SubtitleUpdate>
) : Lambda<Any>(0), Function0<Any> {

    override operator fun invoke(): Any {
        collect()

        return Unit
    }

    fun collect() {
        EmitterChannel.Default.close(collector.channel())
    }
}
