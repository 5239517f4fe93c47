/*
 * Completes a card state change after authentication. On RESULT_OK with a card present, it sends
 * ChangeCardState, carrying the string from CardExtensions.dispatch and true, to the screen's
 * onAction. It then sends ConfirmationDialog(false).
 */
package domain

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.insidesecure.hce.MatrixHCECard

internal class CardStateAuthResultCallback(private val card: MatrixHCECard?, private val screen: CardSettingsScreen): Function1<ActivityResult, Unit> {
    override operator fun invoke(activityResult: ActivityResult) {
        onResult(activityResult)
    }

    private fun onResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            card?.let {
                screen.onAction.invoke(
                    CardCallbackEvents.CardAction.ChangeCardState(
                        CardExtensions.dispatch(arrayOf<Any>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String,
                        true
                    )
                )
                // This event follows the state change and is sent only on an OK result with a
                // card, so a cancelled prompt leaves the dialog state alone.
                screen.onAction.invoke(CardCallbackEvents.CardAction.ConfirmationDialog(false))
            }
        }
    }
}
