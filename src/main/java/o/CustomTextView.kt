package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that can show a drawable to the left of its text. */
open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Shows [drawable] at its intrinsic size left of the text; the other compound drawables stay. */
    fun setLeftDrawableObject(drawable: Drawable?) {
        val current = compoundDrawables
        setCompoundDrawablesWithIntrinsicBounds(drawable, current[1], current[2], current[3])
    }
}
