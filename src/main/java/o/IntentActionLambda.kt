/*
 * When invoked, passes the activity's intent action and the current SDK settings value to the
 * result callback as an IntentAction outcome.
 */
package o

import app.FlowContract

import android.app.Activity

internal class IntentActionLambda(
    private val onResult: (FlowContract.Outcome) -> Unit,
    private val activity: Activity?
) : () -> Unit {

    override fun invoke() {
        sendAction()
    }

    fun sendAction() {
        // A null activity, intent or action becomes an empty string.
        val action = activity?.intent?.action.orEmpty()
        onResult(FlowContract.Outcome.IntentAction(action, SdkSettings.current.value()))
    }
}
