/*
 * Adapts a two-argument suspend lambda that passes each screen event to the screen's event sink.
 * invoke casts its arguments and hands them to collect, which calls create to build a fresh
 * collector holding the event, then runs that collector's invokeSuspend once with Unit.
 * invokeSuspend rethrows a failed resume result before it reads the stored event, so create must
 * run first. The companion counters are shared by all instances and change on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import shared.ComposeScreen
import shared.ScreenContract

import kotlin.coroutines.Continuation

internal class CoroutineCollector internal constructor(
    private val screen: ComposeScreen,
    continuation: Continuation<Any?>?,
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set by create and read by invokeSuspend; it stays null on an instance that create did not
     * produce.
     */
    @JvmField
    var event: Any? = null

    @JvmField
    var label: Int = 0

    private companion object {
        // Branch counters, stepped on every call.
        var marker = 0
        var token = 1
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Both counters stay in 0..127 through % 128; for example, marker 0 gives step 71, so
        // token becomes 71.
        val step = marker + 71
        token = step % 128
        CoroutineMarkers.suspendedMarker()
        result.throwOnFailure()
        val current = event as ScreenContract.Event
        // The cast fails with an exception if the stored value is not a ScreenContract.Event.
        ComposeScreen.eventSink(screen).handle(current)
        val unit = Unit
        val next = token + 109
        marker = next % 128
        return unit
    }

    fun collect(
        write1: ScreenContract.Event,
        continuation: Continuation<in Unit>,
    ): Any? {
        val step = marker + 29
        token = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = (create(write1, continuation) as CoroutineCollector).invokeSuspend(Unit)
        } else {
            result = (create(write1, continuation) as CoroutineCollector).invokeSuspend(Unit)
            throw NullPointerException()
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = marker + 3
        token = step % 128
        @Suppress("UNCHECKED_CAST")
        val result = collect(p1 as ScreenContract.Event, p2 as Continuation<in Unit>)
        val next = token + 67
        marker = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val collector = CoroutineCollector(screen, completion as Continuation<Any?>)
        collector.event = value
        @Suppress("UNCHECKED_CAST")
        val continuation = collector as Continuation<Unit>
        val step = token + 121
        marker = step % 128
        return continuation
    }
}
