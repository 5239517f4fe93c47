/*
 * Asks the user to enter a phone number again after one was rejected, with the error text shown as
 * helper text. A phone-number watcher and a 16-character length filter shape the input. Only a
 * valid entry is passed to the listener given in the constructor, and then the dialog closes.
 */
package app

import android.content.Context
import android.text.InputFilter
import ro.fenbeto.pay.R

class InvalidPhoneNumberDialog(
    context: Context,
    errorText: String,
    private val listener: OnTextSubmitListener
) : BaseDialog<DialogInvalidPhoneNumberBinding>(context) {
    override val layoutId: Int
        get() = R.layout.dialog_invalid_phone_number

    init {
        binding.editText.requestFocus()

        binding.setHelperText(errorText)

        binding.editText.addTextChangedListener(
            PhoneNumberWatcher()
        )

        // Assigning filters replaces any filters the field already had, so this cap is the only
        // one set here.
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))

        setTitle(CommonR.string.invalid_phone_number_title)
        setNegativeButton(CommonR.string.cancel) { submit() }
        setPositiveButton(CommonR.string.invalid_phone_number_confirm) {
            val editText = binding.editText
            // Only hand the text on and close when the input is valid
            if (editText.validator().isValid()) {
                listener.submitText(editText.getInputText())
                submit()
            }
            else {
                editText.clearFocus()
            }
        }
        // Both buttons are given the same colour after they are created and before setup runs.
        setButtonColor(ButtonType.POSITIVE, R.color.black)
        setButtonColor(ButtonType.NEGATIVE, R.color.black)
        setup()
    }

    companion object
}
