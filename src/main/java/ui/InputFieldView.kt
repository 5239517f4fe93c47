package ui

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

/**
 * An input field of the Pago forms. The form's helper chains the fields: each one runs [setImeAction]'s action
 * when its keyboard action is pressed, and reports through [setOnFocusForScrollListener] when it gains or loses
 * focus, so that the form can scroll it into view.
 */
abstract class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Sets the keyboard action of the field to [imeOption] and runs [action] when it is pressed. */
    abstract fun setImeAction(action: () -> Boolean, imeOption: Int = EditorInfo.IME_ACTION_DONE)

    /** Calls [listener] with whether the field has focus each time that changes. */
    abstract fun setOnFocusForScrollListener(listener: (Boolean) -> Unit)
}
