/*
 * Handles the card state switch. Switching it off asks for a confirmation dialog through the
 * callback. Switching it on starts authentication with the given launcher, leaving the outcome to
 * whatever handles that launcher's result.
 */
package domain

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

internal class CardStateToggleHandler(private val card: MatrixHCECard?, private val callback: (CardCallbackEvents.CardAction) -> Unit, private val launcher: ActivityResultLauncher<Intent>):
    Function1<Boolean, Unit> {
    override operator fun invoke(checked: Boolean) {
        handle(checked)
    }

    private fun handle(checked: Boolean) {
        // A null card ignores the toggle in both directions.
        card?.let {
            when {
                // Unlike CardActivationToggleHandler, this handler runs no suspended-card check
                // before authentication when switching on.
                !checked ->  callback.invoke(CardCallbackEvents.CardAction.ConfirmationDialog(true))
                else -> CommonApp.requestAuthentication(
                    CommonApp.Companion.getInstance(),
                    ResourceProvider.getString(R.string.authentication_required),
                    ResourceProvider.getString(R.string.settings_confirm_card_changes),
                    0, launcher, null, null, 108
                )
            }
        }
    }
}
