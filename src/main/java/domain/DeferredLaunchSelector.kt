/*
 * Resolves a StateHolder for the held Dispatcher through Registry and ServiceLocator, asks whether
 * it is available, and dispatches one of two deferred reports through the same Dispatcher. The
 * choice between the activity-result report and the content-changed report is made synchronously
 * in run. The Analytics lookup and the Reporter call happen later, inside the dispatched lambda.
 * Nothing is cached, so each invocation repeats the whole lookup.
 */
package domain

import android.content.Context

// Dispatches an activity-result or a content-changed report, depending on the current state.
internal class DeferredLaunchSelector(
    private val dispatcher: Dispatcher,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        run()
    }

    fun run() {
        val locator = Registry.lookup(
            arrayOf<Any?>(dispatcher),
            -1157186570,
            1157186579,
            System.identityHashCode(dispatcher)
        ) as ServiceLocator
        // A fresh ServiceFactory is built on every call, and a null or non-Boolean result from
        // isAvailable makes the cast throw before anything is dispatched.
        if (((ServiceLocator.create(
                arrayOf<Any?>(locator),
                1728135163,
                -1728135158,
                System.identityHashCode(locator)
            ) as ServiceFactory).build() as StateHolder).isAvailable() as Boolean
        ) {
            dispatcher.dispatch(
                {
                    val tracker = Analytics.DEFAULT_TRACKER
                    Reporter.report(
                        arrayOf<Any?>(
                            (Analytics.Tracker.attach(
                                arrayOf<Any?>(tracker, context),
                                457363630,
                                -457363630,
                                System.identityHashCode(tracker)
                            ) as Analytics).sendActivityResult()
                        ),
                        -1674834824,
                        1674834826,
                        System.currentTimeMillis().toInt()
                    )
                }
            )
        } else {
            // Only this branch or the one above runs, so exactly one lambda is dispatched per
            // call.
            dispatcher.dispatch(
                {
                    val tracker = Analytics.DEFAULT_TRACKER
                    Reporter.report(
                        arrayOf<Any?>(
                            (Analytics.Tracker.attach(
                                arrayOf<Any?>(tracker, context),
                                457363630,
                                -457363630,
                                System.identityHashCode(tracker)
                            ) as Analytics).sendContentChanged()
                        ),
                        -1674834824,
                        1674834826,
                        System.currentTimeMillis().toInt()
                    )
                }
            )
        }
    }
}
