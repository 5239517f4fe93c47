/*
 * Backs a form field whose String value is edited in an EditText. Construction builds one
 * TextFieldController over the value flow and validators, then calls initialize(). Binding a view
 * copies the flow's text into it and attaches the controller. It also installs a watcher that
 * writes each edit back to the flow, while showValue pushes flow values to the view only when they
 * differ.
 */
package app

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class TextFormField<E>(
    hint: String,
    borderTheme: List<FieldRule<E>>,
    fieldTheme: List<FieldValidator<String, E>>,
    multiline: Boolean,
    save: ((StateFlow<String>, MutableStateFlow<E?>) -> TextFieldController<*, E>)?
) : FormField<String, E>(hint, borderTheme, fieldTheme, save) {

    /**
     * Declared above the init block, so it is already assigned when initialize() runs.
     */
    private val cancellation: TextFieldController<String, E> = TextFieldController(
        valueFlow(),
        fieldTheme,
        createStateFlow(),
        multiline
    )
    private var textWatcher: TextWatcher? = null

    init {
        initialize()
    }

    override fun currentCancellation(): FieldController<String, E> {
        return textController()
    }

    protected open fun textController(): TextFieldController<String, E> {
        return cancellation
    }

    override fun bindView(view: View, value: FieldController<*, E>) {
        val editText = view as EditText
        bindTextField(editText, value)
    }

    protected open fun bindTextField(editText: EditText, value: FieldController<*, E>) {
        val innerSave = value as TextFieldController<*, *>
        editText.setText(valueFlow().value)
        // Drops the watcher from an earlier bind so a rebound EditText never keeps two listeners
        // writing to the flow.
        textWatcher?.let { editText.removeTextChangedListener(it) }

        innerSave.bindEditText(editText)

        // Pushes every edit back into the value flow
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                valueFlow().value = s?.toString().orEmpty()
            }
        }
        editText.addTextChangedListener(textWatcher)
    }

    override fun showValue(view: View, value: Any?) {
        val editText = view as EditText
        val text = value as String
        setTextIfChanged(editText, text)
    }

    protected open fun setTextIfChanged(editText: EditText, text: String) {
        // The check skips setText when the value only echoes the user's own edit, so typing isn't
        // disturbed; a real change also moves the cursor to the end.
        if (editText.text.toString() != text) {
            editText.setText(text)
            editText.setSelection(editText.text.length)
        }
    }
}
