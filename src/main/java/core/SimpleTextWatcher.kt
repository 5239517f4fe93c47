/*
 * Adapts TextWatcher so a subclass only implements onValueChanged, which gets the whole text as a
 * String after each edit; the other two callbacks do nothing.
 */
package core

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {
    protected abstract fun onValueChanged(charSequence: String)

    public override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    public override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    public override fun afterTextChanged(editable: Editable) {
        // Passes the full current text, not just the changed range.
        onValueChanged(editable.toString())
    }
}
