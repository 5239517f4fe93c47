/*
 * Bar view that reacts to scroll status events by showing, hiding or animating its two pill views.
 * Each event is first passed on to an optional listener set through
 * setMOnBarStatusChangedListener. The second pill changes only when meetMaxHeight holds, that is,
 * when the content view is shorter than this view.
 */
package o

import domain.ScrollStatus

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Top bar that shows or hides its views according to the scroll status.
 */
class OneOffUIEventDoNothing : OneOffUIEventFinishFlowExit, BarStatus.OnBarStatusChangedListener {

    private var mOnBarStatusChangedListener: BarStatus.OnBarStatusChangedListener? = null

    /**
     * Chains to the three-argument constructor with null attributes and a default style of 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onBarStatusChanged(item: ScrollStatus?) {

        // parent callback
        mOnBarStatusChangedListener?.onBarStatusChanged(item)

        // Scrolling either way shows the first pill, and also the second when content is short.
        // Reaching the top animates the first pill with pillTransition. Reaching the bottom shows
        // the first pill and makes the second INVISIBLE, which keeps its layout space. IDLE and
        // null do nothing.
        when (item) {
            ScrollStatus.SCROLLING_DOWN, ScrollStatus.SCROLLING_UP -> {
                firstPill()?.let {
                    it.visibility = View.VISIBLE
                }
                if (meetMaxHeight()) {
                    secondPill()?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }

            ScrollStatus.REACHED_TOP -> {
                firstPill()?.let {
                    ViewTransitions.start(it, pillTransition())
                }
            }

            ScrollStatus.REACHED_BOTTOM -> {
                firstPill()?.let {
                    it.visibility = View.VISIBLE
                }
                if (meetMaxHeight()) {
                    secondPill()?.let {
                        it.visibility = View.INVISIBLE
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun meetMaxHeight(): Boolean {
        // Returns false when there is no content view. For example, a content height of 120 inside
        // a view height of 200 gives true.
        return contentView() != null && contentView()!!.height < height
    }

    fun setMOnBarStatusChangedListener(listener: BarStatus.OnBarStatusChangedListener?) {
        mOnBarStatusChangedListener = listener
    }

}
