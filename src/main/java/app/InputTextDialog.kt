/*
 * Shows a dialog that asks for one line of text. The init block fills the bound layout with the
 * hint, starting text and helper text, sets the title, wires both buttons and only then calls
 * setup. Pressing the positive button checks the field; only a valid entry reaches the optional
 * Listener and the optional lambda before the dialog closes. The setters return the dialog itself,
 * so they can be chained after construction.
 */
package app

import android.content.Context
import androidx.annotation.StringRes
import ro.fenbeto.pay.R

class InputTextDialog(
    context: Context,
    entryValidationType: String,
    hint: String = "",
    initText: String = "",
    helperText: String? = null,
    maxLength: Int = CommonR.string.confirm
) : BaseDialog<DialogInputTextBinding>(context) {

    override val layoutId: Int
        get() = R.layout.dialog_input_text

    private var listener: Listener? = null

    /**
     * This is kept apart from listener: both may be set at once, and both receive the same text,
     * listener first.
     */
    private var callback: ((String) -> Unit)? = null
    init {
        binding.setText(hint)
        binding.editText.addTextChangedListener(
            TextInputWatcher()
        )
        binding.editText.requestFocus()

        binding.editText.setInputText(initText)
        binding.setHelperText(helperText)

        setTitle(text = entryValidationType)
        setPositiveButton(maxLength) {
            val editText = binding.editText
            // Only hand the text on and close when the input is valid
            if (editText.isValid()) {
                listener?.onInput(editText.getInputText())
                callback?.invoke(editText.getInputText())
                submit()
            }
            else {
                // An invalid entry keeps the dialog open, and dropping focus is the only response.
                editText.clearFocus()
            }
        }
        setNegativeButton(CommonR.string.cancel) {
            // Cancel closes the dialog without calling listener or callback.
            submit()
        }
        setup()
    }

    fun setTextRes(@StringRes initTextRes: Int?): InputTextDialog {
        binding.setTextRes(initTextRes)
        return this
    }

    fun addTextChangedListener(watcher: InputWatcher): InputTextDialog {
        binding.editText.addTextChangedListener(watcher)
        return this
    }

    fun limitLength30(): InputTextDialog {
        binding.editText.setMaxInputLength(30)
        return this
    }

    fun setListener(listener: Listener): InputTextDialog {
        this.listener = listener
        return this
    }

    fun setCallback(callback: (String) -> Unit): InputTextDialog {
        this.callback = callback
        return this
    }

    interface Listener {
        fun onInput(text: String)
    }
}
