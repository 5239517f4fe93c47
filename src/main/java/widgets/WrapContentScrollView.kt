/*
 * Scroll view that sizes itself to its tallest child, measured with unbounded height, and then
 * measures at exactly that height. Touches below that height are ignored unless scrolling is
 * forced. The intercept step records whether the touch fell inside the content height, and the
 * touch step reuses that result. When not forced, it also asks the parent not to intercept
 * touches.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class WrapContentScrollView : ToggleableScrollView {
    /**
     * Only ever grows across measure passes, so the view never shrinks to a shorter child later.
     */
    private var maxChildHeight = 0f
    private var forceScrollable = false
    /**
     * Written in onInterceptTouchEvent and read by onTouchEvent for the same gesture.
     */
    private var touchAtTop = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // E.g. with a height of 400, a touch at y = 450 gives false, so the view neither
        // intercepts nor scrolls unless forced.
        this.touchAtTop = motionEvent.y <= this.maxChildHeight
        // Forcing lets the parent intercept again; otherwise the parent is blocked on every
        // intercept check.
        parent.requestDisallowInterceptTouchEvent(!this.forceScrollable)
        return (this.touchAtTop || this.forceScrollable) && super.onInterceptTouchEvent(motionEvent)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Scrolling also requires the base class's scrolling flag.
        return (this.touchAtTop || this.forceScrollable) && isScrollingEnabled() && super.onTouchEvent(motionEvent)
    }

    // Uses the tallest child's height as an exact height once it is known.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec)
        // While still 0, the incoming height spec is used unchanged.
        val f = this.maxChildHeight
        super.onMeasure(
            widthMeasureSpec,
            if (f != 0.0f) View.MeasureSpec.makeMeasureSpec(f.toInt(), View.MeasureSpec.EXACTLY) else heightMeasureSpec
        )
    }

    private fun measureChildren(widthMeasureSpec: Int) {
        // UNSPECIFIED height lets each child report its full content height rather than one
        // bounded by this view.
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val childCount = childCount
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            childAt.measure(widthMeasureSpec, makeMeasureSpec)
            val measuredHeight = childAt.measuredHeight.toFloat()
            if (measuredHeight > this.maxChildHeight) {
                this.maxChildHeight = measuredHeight
            }
        }
    }

    /**
     * True makes touches at any position scroll and hands interception back to the parent.
     */
    fun setMForceIsScrollableArea(force: Boolean) {
        this.forceScrollable = force
    }
}
