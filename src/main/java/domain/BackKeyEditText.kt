/*
 * Edit text that drops its focus when the back key reaches it before the input method, then hands
 * the event on unchanged.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import o.BaseEditText

class BackKeyEditText : BaseEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus()
        }
        // The super result is returned, so clearing focus does not consume the back key.
        return super.onKeyPreIme(keyCode, event)
    }
}
