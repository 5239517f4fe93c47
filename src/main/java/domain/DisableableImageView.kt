package domain

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * A custom view that extends [AppCompatImageView] to support grayscale rendering when disabled.
 *
 * When the view is disabled at the time a drawable is set, the drawable is mutated and
 * converted to grayscale using a [ColorMatrix]. This gives users a visual indication that
 * a control (such as a button or icon) is not available or active.
 */
class DisableableImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    override fun setImageDrawable(drawable: Drawable?) {
        var newDrawable = drawable
        // The enabled state is read only when a drawable is set. Changing it afterwards leaves the
        // current drawable's colors unchanged.
        if(!isEnabled) {
            newDrawable = toGrayscale(newDrawable)
        }
        super.setImageDrawable(newDrawable)
    }

    private fun toGrayscale(drawable: Drawable?) : Drawable? {
        if(drawable == null) return null
        // mutate() keeps the filter from spreading to other drawables that share the same constant
        // state, such as the same resource loaded elsewhere.
        val mutableDrawable = drawable.mutate()
        val matrix = ColorMatrix()
        // Saturation 0 turns every color into gray.
        matrix.setSaturation(0f)
        mutableDrawable.colorFilter = ColorMatrixColorFilter(matrix)
        return mutableDrawable
    }
}
