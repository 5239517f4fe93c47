/*
 * Action that reads the host's screen configuration and, if it has a call center link, builds an
 * external intent for that link from the activity and dispatches it; without a link it does
 * nothing.
 */
package o

import android.app.Activity
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

internal class InteractiveTaskCallCenterLinkAction(
    private val task: InfoScreenWithActionsHost,
    private val activity: Activity?
) : Function0<Unit> {
    override fun invoke() {
        // Resolves the screen configuration held by the host through the routed accessor
        val model = ((CallRouter.dispatch(
            arrayOf<Any?>(task), -1157186570, 1157186579, System.identityHashCode(task)
        ) as StateHolder) as ContentState).content().value() as InfoScreenWithActionsConfiguration
        // A null callCenterLink skips the whole block, while a null activity is still passed to
        // the builder route unchanged.
        model.callCenterLink?.let {
            val companion = ExternalIntentBuilder.Companion
            // The intent from openLink is the only payload; the last argument is the current time
            // in milliseconds truncated to Int.
            ExternalIntent.dispatch(
                arrayOf<Any?>(
                    (ExternalIntentBuilder.Companion.route(
                        arrayOf<Any?>(companion, activity), 457363630, -457363630, System.identityHashCode(companion)
                    ) as ExternalIntentBuilder).openLink(it)
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }
}
