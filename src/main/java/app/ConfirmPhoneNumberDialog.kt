/*
 * Shows a confirmation dialog with the parsed phone number placed into a localized message; OK
 * hands the OTP model to the listener, and Cancel dismisses.
 */
package app

import android.content.Context
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R

class ConfirmPhoneNumberDialog(
    context: Context,
    parsedPhone: String,
    otpModel: OtpModel,
    listener: (OtpModel) -> Unit
) : BaseDialog(context) {

    init {
        title(R.string.dialog_confirm_phone_number_title)
        val message = context.getString(R.string.dialog_confirm_phone_number_message)
        // String.format fills the message's placeholder with parsedPhone.
        message(null, String.format(message, parsedPhone))
        positiveButton(R.string.ok) {
            listener.invoke(otpModel)
        }
        negativeButton(R.string.cancel) {
            dismiss()
        }
    }
}
