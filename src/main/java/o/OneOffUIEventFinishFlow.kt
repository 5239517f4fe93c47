/*
 * Scroll container that turns raw scroll offsets into ScrollStatus values for a single listener.
 * Setting that listener also registers the view as its own scroll-change listener, so no status is
 * reported before that call. The solid colour used for fading edges comes from a colour resource
 * resolved against the context.
 */
package o

import domain.ScrollStatus

import shared.ColorResolver

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Scroll view that reports its current scrolling status to a listener.
 */
class OneOffUIEventFinishFlow : NestedScrollView, NestedScrollView.OnScrollChangeListener {

    private var mOnScrollStatusChangedListener: OnScrollStatusChangedListener? = null

    fun setOnScrollStatusChangedListener(listener: OnScrollStatusChangedListener) {
        setOnScrollChangeListener(this)
        mOnScrollStatusChangedListener = listener
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (mOnScrollStatusChangedListener != null) {
            // Bottom is checked first: with a child bottom of 1500 and a measured height of 600,
            // any scrollY of 900 or more reports REACHED_BOTTOM, even while moving. Then 0 means
            // top, and otherwise the direction comes from comparing with the old offset, with
            // equal offsets giving IDLE. At least one child must exist.
            val status: ScrollStatus = if (scrollY >= getChildAt(0).bottom - measuredHeight) {
                ScrollStatus.REACHED_BOTTOM
            } else if (scrollY == 0) {
                ScrollStatus.REACHED_TOP
            } else if (scrollY < oldScrollY) {
                ScrollStatus.SCROLLING_UP
            } else if (scrollY > oldScrollY) {
                ScrollStatus.SCROLLING_DOWN
            } else {
                ScrollStatus.IDLE
            }
            mOnScrollStatusChangedListener!!.onScrollStatusChanged(status)
        }
    }

    /**
     * Resolved on every call, so it follows the current context's resources.
     */
    override fun getSolidColor(): Int {
        return ColorResolver.getColor(context, ro.fenbeto.pay.R.color.btWhiteToGreyDark4)
    }

    /**
     * Receives the scrolling status: top, bottom, scrolling up or down, or idle.
     */
    interface OnScrollStatusChangedListener {
        fun onScrollStatusChanged(status: ScrollStatus)
    }
}
