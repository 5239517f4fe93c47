/*
 * On each invocation, asks the shared provider to create an event factory for the screen's context
 * and hands that factory's secondary event to the event tracker.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FullyDrawnReporterSecondLambda(private val screen: FlowScreen) :
    Lambda<Unit>(0), Function0<Unit> {
    public fun report() {
        val provider: EventFactory.Provider = EventFactory.PROVIDER
        // Tracks the secondary event of the factory created for this screen
        EventTracker.track(
            arrayOf<Any?>(
                (EventFactory.Provider.create(
                    arrayOf<Any?>(provider, screen.screenContext()),
                    457363630, -457363630, System.identityHashCode(provider)
                ) as EventFactory).secondaryEvent()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Delegates to report, so every call sends exactly one tracked event built from a freshly
     * requested factory.
     */
    override fun invoke(): Unit {
        report()
    }
}
