/*
 * Turns an activity result into an ActivateCard action on the screen's onAction, but only when the
 * result code is RESULT_OK and a card was given.
 */
package domain

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.insidesecure.hce.MatrixHCECard

internal class ActivateCardAuthResultCallback(private val card: MatrixHCECard?, private val screen: CardSettingsScreen): Function1<ActivityResult, Unit> {
    override operator fun invoke(activityResult: ActivityResult) {
        onResult(activityResult = activityResult)
    }

    private fun onResult(activityResult: ActivityResult) {
        // Any other result code, such as a cancelled prompt, is dropped without the screen hearing
        // of it.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            card?.let { screen.onAction.invoke(CardCallbackEvents.CardAction.ActivateCard(it)) }
        }
    }
}
