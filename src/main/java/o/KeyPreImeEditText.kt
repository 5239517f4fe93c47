package o

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * An override for onKeyPreIme function. Generally used with the back key. When the back key is pressed it
 * calls onKeyPreImeListener first, before the default handling.
 */
class KeyPreImeEditText : BaseEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var onKeyPreImeListener: (() -> Unit)? = null

    /**
     * Back presses arrive here before the IME sees them, so the listener runs even while the
     * keyboard is showing.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onKeyPreImeListener?.invoke()
        }
        // The listener never consumes the event; the default result is returned unchanged.
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnKeyPreImeListener(listener: () -> Unit) {
        onKeyPreImeListener = listener
    }
}
