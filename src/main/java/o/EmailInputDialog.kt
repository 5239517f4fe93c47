/*
 * Collects an email address in a dialog. Send clears the field's focus and checks the text with
 * EmailValidator; if the address passes, it asks the presenter to send the benefit email for the
 * stored customer and benefit ids, then dismisses. Cancel simply dismisses.
 */
package o

import common.ButtonType

import domain.EmailValidator
import android.content.Context
import ro.fenbeto.pay.R

/**
 * A dialog to enter email address
 */
class EmailInputDialog(context: Context, private val customerId: String, private val benefitId: String, private val presenter: BenefitPresenter) : BaseDialog<EmailInputBinding>(context) {

    /**
     * Layout resource of the dialog
     */
    override fun getCount() = R.layout.dialog_enter_email

    /**
     * @return the text in the input field
     */
    private fun emailText() = binding.email.inputText()


    init {
        setText(R.string.instant_payment_send_email_dialog_title)
        // Back presses and outside taps do not close the dialog, so it is closed through its
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setNegativeButton(text = context.getString(SharedResources.Strings.cancel), onClick = {
            it.dismiss()
        })
        setPositiveButton(text = context.getString(SharedResources.Strings.send), onClick = {
            binding.email.clearFocus()
            if (EmailValidator.isValidEmail(emailText())) {
                // Reached only for a valid address; otherwise the dialog stays open and nothing is
                // sent.
                presenter.sendBenefitEmail(customerId, emailText(), benefitId)
                it.dismiss()
            }
        })
        setButtonColor(ButtonType.POSITIVE, R.color.black)
        setButtonColor(ButtonType.NEGATIVE, R.color.black)
        binding.email.addValidator(EmailTextWatcher())
        binding.email.requestFocus()
    }

}
