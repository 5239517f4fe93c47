/*
 * Shows a dialog for entering a number of at most 12 digits, prefilled with the given value and
 * titled with the placeholder. Confirming validates the field and passes its text to the callback
 * set through setOnTextChanged, which also shows the dialog; cancel only closes it.
 */
package common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import ro.fenbeto.pay.R

class NumberInputDialog(
    context: Context,
    placeholder: String,
    value: String
) : BaseBindingDialog<DialogNumberInputBinding>(context) {

    init {
        binding().setText(value)
        binding().editText.setFilters(NumberInputFilter(context), InputFilter.LengthFilter(12))
        binding().editText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding().editText.requestFocus()
        setTitle(title = placeholder)
        setPositiveButton(
            textRes = DialogResources.Strings.ok
        ) {
            with(binding()) {
                editText.clearFocus()
                // Only a valid entry reaches the callback and closes the dialog; an invalid one
                // keeps it open.
                if (editText.validate().isValid()) {
                    callback?.invoke(binding().editText.inputValue())
                    close()
                }
            }
        }
        setButtonTextColor(ButtonType.POSITIVE, R.color.black)
        setNegativeButton(
            textRes = DialogResources.Strings.cancel
        ) {
            close()
        }
        setButtonTextColor(ButtonType.NEGATIVE, R.color.black)
        render()
    }

    override fun count(): Int = R.layout.dialog_number_input

    /**
     * Declared after init, so its null initializer runs after the init block; the click lambda
     * reads it only when clicked.
     */
    private var callback: ((String) -> Unit)? = null

    fun setValue(value: String) {
        binding().setValue(value)
    }

    fun setHint(value: String) {
        binding().setHint(value)
    }

    fun applyBuilder(builder: InputConfigBuilder) {
        binding().editText.applyConfig(builder)
    }

    fun setOnTextChanged(callback: (String) -> Unit) {
        show()
        this.callback = callback
    }

    companion object
}
