/*
 * Runs as a no-argument callback that checks an email address: a valid address goes back to the
 * fragment to start email verification, and an invalid one opens an error dialog.
 */
package o

import android.content.Context

internal class EmailValidationAction(
        private val email: String,
        private val entry: UpdateContactDataFragment,
        private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        if (ContactDataDefaultUseCase.Companion.isValidEmail(email)) {
            // close only forwards to the fragment's private sendEmail, which opens the email OTP
            // screen.
            UpdateContactDataFragment.close(entry, email)
        } else {
            // The dialog text comes from three string resources read through the stored context.
            val title = this@EmailValidationAction.context.getString(ro.fenbeto.pay.R.string.oops)
            val content = this@EmailValidationAction.context.getString(ro.fenbeto.pay.R.string.email_not_valid)
            val btn = this@EmailValidationAction.context.getString(ro.fenbeto.pay.R.string.ok)
            InfoDialog(this@EmailValidationAction.context, title, content, btn).show()
        }
    }
}
