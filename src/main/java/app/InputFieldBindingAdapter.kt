/*
 * Data-binding adapter that lets a layout attach a text-change callback to an InputFieldView.
 */
package app

import android.text.Editable
import android.text.TextWatcher

object InputFieldBindingAdapter {

    /**
     * A null callback adds nothing. Otherwise a TextWatcher is added that calls onChanged after
     * every edit and ignores the before and during hooks.
     */
    @JvmStatic
    fun bindTextChangeCallback(inputFieldView: InputFieldView, callback: TextChangeCallback?) {
        callback?.let {
            inputFieldView.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    callback.onChanged()
                }
            })
        }
    }
}
