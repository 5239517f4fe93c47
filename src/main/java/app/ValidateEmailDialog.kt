/*
 * A dialog that shows the given email and a validate button. init sets the secondary button text,
 * binds the email, and wires the button through ViewClickBinder. A click runs the optional confirm
 * listener, then closes the dialog. initialize() runs last. The lambda reads the listener field at
 * click time, so setOnConfirmListener can be chained after construction.
 */
package app

import android.content.Context
import android.widget.Button

class ValidateEmailDialog(
        context: Context,
        email: String
) : BindingDialog<DialogValidateEmailBinding>(context) {

    private var onConfirmListener: (() -> Unit)? = null

    init {
        setButtonTexts(
                secondaryText = UiText.fromResource(
                        ro.fenbeto.pay.R.string.update_contact_data_validate_email_btn
                )
        )
        requireBinding()
                .setEmail(email)

        val button: Button = requireBinding().validateButton
        ViewClickBinder.bind(
                arrayOf<Any>(
                        button,
                        {
                            // forward the event to the provided callback and then close the dialog
                            onConfirmListener?.invoke()
                            close()
                        }
                ),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
        )
        initialize()
    }

    fun setOnConfirmListener(onConfirm: () -> Unit) = apply { onConfirmListener = onConfirm }

    override fun layoutId(): Int = ro.fenbeto.pay.R.layout.dialog_validate_email
}
