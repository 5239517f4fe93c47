package domain

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/** Applies the app's text appearance styles to views. */
object TextStyles {
    @JvmStatic
    fun setAppearance(view: TextView, @StyleRes style: Int) {
        TextViewCompat.setTextAppearance(view, style)
    }
}
