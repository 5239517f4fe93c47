package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import ro.fenbeto.pay.R

// Every constructor wraps the context with the widget's theme.
class CnpValidatorEditText : TextInputEditText {
    /**
     * No attributes are passed, so only the theme's defaults apply.
     */
    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.Widget_Evam_TextInputEditText), null)
    /**
     * The superclass's default edit-text style attribute applies along with the attributes and the wrapped theme.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(ContextThemeWrapper(context, R.style.Widget_Evam_TextInputEditText), attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ContextThemeWrapper(context, R.style.Widget_Evam_TextInputEditText), attrs, defStyleAttr)
}
