/*
 * Base for view groups that draw a divider line with a stroke paint sized from the divider
 * dimension. The paint's color is read from the parent dialog's theme each time the paint is
 * requested.
 */
package app

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup

public abstract class DividerLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    protected val dividerHeight: Int =  DialogUtils.dimenPx(this, ro.fenbeto.pay.R.dimen.md_divider_height)
    private val paint: Paint = Paint()
    var drawDivider: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    public fun getDialogParent(): DialogRootLayout = getParent() as DialogRootLayout

    private fun dividerColor(): Int =  DialogUtils.resolveColor(getDialogParent().getDialog().getContext(), attr = ro.fenbeto.pay.R.attr.md_divider_color)

    /**
     * This requires the parent to be a DialogRootLayout tied to a dialog; otherwise the cast in
     * getDialogParent throws.
     */
    protected fun getDividerPaint(): Paint {
        paint.setColor(dividerColor())
        return paint
    }

    init {
        // ViewGroup skips onDraw by default, so this lets subclasses paint the divider.
        setWillNotDraw(false)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(context.getResources().getDimension(ro.fenbeto.pay.R.dimen.md_divider_height))
        paint.setAntiAlias(true)
    }
}
