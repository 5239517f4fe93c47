/*
 * Callable that puts each given drawable on the wrapped text view's left side.
 */
package domain

import android.graphics.drawable.Drawable
import o.CustomTextView

class DrawableSetter(private val textView: CustomTextView) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        textView.setLeftDrawableObject(drawable)
    }
}
