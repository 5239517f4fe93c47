/*
 * Asks for an email address tied to one payment reference, in a dialog that neither the back
 * action nor an outside tap can close. Cancel just closes it. Send clears the input's focus and
 * checks the address with EmailChecks. Only a valid address is passed with the reference to the
 * listener, and then the dialog closes.
 */
package shared

import android.content.Context
import ro.fenbeto.pay.R

class EnterEmailDialog(context: Context, private val paymentReference: String, private val listener: EmailEntry.Listener) : BindingDialog<DialogEnterEmailBinding>(context) {
    override fun layoutId() = R.layout.dialog_enter_email

    private fun enteredEmail() = binding().emailInput.inputText()

    init {
        setTitle(R.string.instant_payment_send_email_dialog_title)
        setDismissible(false)
        setDismissibleOutside(false)
        setNegativeButton(null, context.getString(SharedResources.string.cancel), dismissDialogAction)
        setPositiveButton(null, context.getString(SharedResources.string.send)) {
            binding().emailInput.clearFocus()
            when {
                // An invalid address matches no branch, so the dialog stays open and the listener
                // is not called.
                EmailChecks.Companion.isValid(enteredEmail()) -> {
                    listener.onEmailEntered(paymentReference, enteredEmail())
                    dismiss()
                }
            }
        }
        setButtonTextColor(DialogButton.POSITIVE, R.color.black)
        setButtonTextColor(DialogButton.NEGATIVE, R.color.black)
        binding().emailInput.addRule(EmailInputRule())
        binding().emailInput.requestFocus()
    }
}
