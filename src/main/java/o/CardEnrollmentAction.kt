/*
 * Handles a request to enroll a card in 3-D Secure. It shows a notice if the card is already
 * enrolled or if enrollment is blocked, and otherwise starts enrollment.
 */
package o

import android.content.Context
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.pay.R

class CardEnrollmentAction(
    private val alreadyEnrolled: Boolean,
    private val settingsViewModel: CardSettingsViewModel,
    private val card: MatrixHCECard?,
    private val context: Context?
) : () -> Unit {
    override fun invoke() {
        // If 3DS is unsupported or the card is null, nothing happens and no notice is shown.
        if (alreadyEnrolled) {
            CardNotifier.show(
                settingsViewModel,
                StringResources[R.string.settings_card_already_enrolled_in_3ds]
            )
        } else if (CardSettings.current.is3dsSupported() && card != null) {
            // This check runs only after 3DS support and a non-null card are confirmed. A disabled
            // card gets a notice and returns before launch.
            if (CardRepository.isDisabled(card)) {
                CardNotifier.show(
                    settingsViewModel,
                    StringResources[R.string.settings_3d_enrollment_not_available]
                )
                return
            }
            EnrollmentLauncher.launchEnrollment(card, context)
        }
    }
}
