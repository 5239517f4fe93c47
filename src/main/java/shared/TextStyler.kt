package shared

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/** Sets the text style of a view. */
object TextStyler {
    @JvmStatic
    fun setTextAppearance(view: TextView, @StyleRes style: Int) {
        TextViewCompat.setTextAppearance(view, style)
    }
}
