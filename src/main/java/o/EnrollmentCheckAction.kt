/*
 * Invoked as a no-argument action, it shows an already-enrolled message on the session's screen,
 * or else sends an enrollment request for the read data's id.
 */
package o

import app.BaseScreen

import core.AppSettings

import ro.fenbeto.pay.R

class EnrollmentCheckAction(
    private val alreadyEnrolled: Boolean,
    private val session: SecureSession,
    private val function: (StringHolder.Request) -> Unit,
    private val background: ReadData
) : () -> Unit {
    override fun invoke() {
        if (alreadyEnrolled) {
            BaseScreen.showMessage(session as BaseScreen, ResourceStrings.text(R.string.settings_card_already_enrolled_in_3ds))
        } else {
            // If the current settings are disabled, nothing happens at all.
            if (AppSettings.current().isEnabled()) {
                function(StringHolder.Request.Enrollment(background.id()))
            }
        }
    }
}
