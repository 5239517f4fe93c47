/*
 * Attaches a text watcher that calls the listener after every text change; a null listener
 * attaches nothing.
 */
package o

import android.text.Editable
import android.text.TextWatcher

fun TextInputView.bindTextChanged(write: TextChangedListener?) {
    write?.let {
        addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                write.onChanged()
            }

            // Only the after-change callback notifies the listener, and the other two are empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            { /*NOP*/
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            { /*NOP*/
            }
        })
    }
}
