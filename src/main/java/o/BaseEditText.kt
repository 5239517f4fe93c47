/*
 * Gives an open AppCompatEditText that only forwards the three standard view constructors, so that
 * subclasses can be inflated from XML with or without a default style attribute.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Common base of the app's edit texts. */
open class BaseEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
