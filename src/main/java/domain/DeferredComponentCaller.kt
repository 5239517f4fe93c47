/*
 * Invoking the instance does no reporting itself: it wraps the component-activity report in a
 * lambda and gives it to the held Dispatcher, so the Dispatcher decides when and on which thread
 * it runs.
 */
package domain

import android.content.Context

// Dispatches a component-activity report.
internal class DeferredComponentCaller(
    private val dispatcher: Dispatcher,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        dispatcher.dispatch(
            {
                // The tracker and the Analytics object are obtained only when the dispatched
                // lambda runs, not when run is called.
                val tracker = Analytics.DEFAULT_TRACKER
                Reporter.report(
                    arrayOf<Any?>(
                        (Analytics.Tracker.attach(
                            arrayOf<Any?>(tracker, context),
                            457363630,
                            -457363630,
                            System.identityHashCode(tracker)
                        ) as Analytics).sendComponentActivity()
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt()
                )
            }
        )
    }
}
