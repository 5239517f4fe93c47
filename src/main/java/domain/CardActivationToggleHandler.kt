/*
 * Reacts to the card activation switch. Switching it off, or switching it on for a suspended card,
 * only shows an error on the screen. Switching it on for any other card asks the user to
 * authenticate through the given launcher. Nothing is activated here; what follows depends on
 * whatever handles that launcher's result.
 */
package domain

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import app.BaseComposeScreen as BaseScreen

internal class CardActivationToggleHandler(private val card: MatrixHCECard?, private val screen: CardSettingsScreen, private val launcher: ActivityResultLauncher<Intent>):
    Function1<Boolean, Unit> {

    override operator fun invoke(checked: Boolean) {
        handle(checked)
    }

    private fun handle(checked: Boolean) {
        // With a null card the toggle is ignored and no error is shown.
        card?.let {
            // The unchecked case is tested first, so switching off a suspended card gets the
            // general activation error rather than the suspended-card error.
            when {
                !checked -> BaseScreen.showError(screen, ResourceProvider.getString(R.string.settings_card_activation_error))
                CardExtensions.isSuspended(it) -> BaseScreen.showError(screen, ResourceProvider.getString(R.string.settings_card_suspended_activation_error))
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
