/*
 * Zero-size ViewGroup that lays nothing out, does not clip its children and is tagged
 * hide_in_inspector_tag. It hides its children from getChildCount except while its own
 * dispatchDraw runs. drawChildLayer draws one child onto a DrawCanvas after unwrapping it to a
 * platform canvas.
 */
package core

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.pay.R

public open class ViewModelDrawGroup(context: Context) : ViewGroup(context) {
    private var drawingChildren: Boolean

    init {
        drawingChildren = false
        setClipChildren(false)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    // Draws all children once, but only if at least one of them needs drawing.
    override fun dispatchDraw(canvas: Canvas) {
        var i = 0
        // Uses super.getChildCount because the override returns 0 here, while drawingChildren is
        // still false.
        val count = super.getChildCount()
        while (i < count) {
            val child = getChildAt(i)
            // Every child must be a LayerView, or this cast throws.
            if ((child as LayerView).needsDraw()) {
                drawingChildren = true
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    // Resetting in finally returns getChildCount to 0 even if drawing throws.
                    drawingChildren = false
                }
                return
            }
            i += 1
        }
    }

    // Children are reported only while dispatchDraw is running.
    public override fun getChildCount(): Int {
        return if (drawingChildren) super.getChildCount() else 0
    }

    public fun drawChildLayer(canvas: DrawCanvas, child: View, drawingTime: Long) {
        super.drawChild(CanvasConversions.unwrapCanvas(canvas), child, drawingTime)
    }
}
