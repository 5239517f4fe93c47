/*
 * Button whose enabled state follows the validity of its registered ValidatedInput objects. Inputs
 * are registered through addInputs or setInputViews, and each one gets the same text watcher.
 * Every text change then calls validate, which sets isEnabled from allInputsValid.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

class InputValidationButton : AppCompatButton {
    private val inputs = hashSetOf<ValidatedInput<*>>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val watcher = object : SimpleTextWatcher {
        override fun onTextChange(s: String) = validate()
    }

    private fun allInputsValid(): Boolean {
        // With no inputs registered, the button is enabled.
        if (inputs.isEmptyCollection()) return true

        for (input in inputs) {

            if (!input.isValid()) {

                return false
            }
        }
        return true
    }

    fun addInputs(vararg inputs: ValidatedInput<*>) {
        // One input is centered, while two or more are aligned to the start.
        val gravity = if (inputs.size == 1) Gravity.CENTER else Gravity.START

        for (input in inputs) {
            input.createEditText().gravity = gravity

            input.addTextWatcher(watcher)

            this.inputs.add(input)
        }
    }

    fun setInputViews(vararg inputViews: ValidatedInput<*>) {
        // Unlike addInputs, this replaces the registered set and leaves gravity unchanged.
        this.inputs.clear()

        for (inputView in inputViews) {
            inputView.addTextWatcher(watcher)

            this.inputs.add(inputView)
        }
    }

    fun validate() {
        isEnabled = allInputsValid()
    }
}
