/*
 * Wraps every incoming context in a ContextThemeWrapper with R.style.Widget_Evam_TextInputLayout
 * before it reaches TextInputLayout, so all three constructor paths resolve attributes against
 * that style layered over the caller's theme.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputLayout
import ro.fenbeto.pay.R

class ThemedTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.Widget_Evam_TextInputLayout), null)

    constructor(context: Context, attrs: AttributeSet?) : super(ContextThemeWrapper(context, R.style.Widget_Evam_TextInputLayout), attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ContextThemeWrapper(context, R.style.Widget_Evam_TextInputLayout), attrs, defStyleAttr)
}
