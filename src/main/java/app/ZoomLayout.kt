/*
 * Animates its first child between normal and double scale. setPivot stores a horizontal pivot and
 * a vertical offset, then zooms in. zoomIn reapplies the stored values at scale 2, and reset
 * returns to scale 1 with zero pivot and offset. Both end in the same 150 ms animation. The
 * scale-gesture callbacks only log and return true, so gestures do not change the zoom.
 */
package app

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

class ZoomLayout : FrameLayout, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * translateY and pivotX are the current animation targets. originalY and originalPivotX keep
     * the last setPivot values, so zoomIn after reset can restore them.
     */
    private var translateY = 0.0f
    private var originalPivotX = 0.0f
    private var originalY = 0.0f
    private var pivotX = 0.0f
    private var scale = 1.0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        Log.i("ZoomLayout", "onScaleBegin")
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        Log.i("ZoomLayout", "onScaleEnd")
    }

    /**
     * pivotY is fixed at 0, so scaling grows from the top edge. Horizontal translation is always
     * animated back to 0.
     */
    private fun animateZoom() {
        this.content().pivotX = this.pivotX
        this.content().pivotY = 0.0f
        val translationXHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f)
        val translationYHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, this.translateY)
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, this.scale)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, this.scale)
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this.content(),
            translationXHolder,
            translationYHolder,
            scaleXHolder,
            scaleYHolder
        )
        animator.setDuration(150L)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.start()
    }

    /**
     * Expects at least one child, because every animation targets child 0.
     */
    private fun content(): View {
        return this.getChildAt(0)
    }

    /**
     * A null argument leaves that axis unchanged. The call always ends by zooming in.
     */
    fun setPivot(x: Int?, y: Int?) {
        if (x != null) {
            this.originalPivotX = x.toFloat()
            this.pivotX = x.toFloat()
        }

        if (y != null) {
            this.originalY = y.toFloat()
            this.translateY = y.toFloat()
        }

        this.zoomIn()
    }

    /**
     * Leaves originalPivotX and originalY untouched, so the next zoomIn returns to the same spot.
     */
    fun reset() {
        this.scale = 1.0f
        this.pivotX = 0.0f
        this.translateY = 0.0f
        this.animateZoom()
    }

    fun zoomIn() {
        this.scale = 2.0f
        this.translateY = this.originalY
        this.pivotX = this.originalPivotX
        this.animateZoom()
    }

    companion object
}
