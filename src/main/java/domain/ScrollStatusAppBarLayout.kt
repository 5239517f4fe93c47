/*
 * App bar layout that turns offset changes into a ScrollStatus and passes it to one listener.
 * Registering that listener also registers this layout as its own offset listener, and lastOffset
 * keeps the previous offset so the scroll direction can be worked out.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class ScrollStatusAppBarLayout : AppBarLayout, AppBarLayout.OnOffsetChangedListener {

    private var lastOffset = 0
    private var scrollListener: ScrollStatusListener? = null

    interface ScrollStatusListener {
        fun onScrollStatusChanged(status: ScrollStatus)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        scrollListener?.let {
            // Checks run in order, so a full collapse takes priority over direction; for example,
            // with a scroll range of 200 an offset of -200 is REACHED_BOTTOM, 0 is REACHED_TOP,
            // and moving from -50 to -80 is SCROLLING_DOWN.
            val status = when {
                appBarLayout!!.totalScrollRange == -verticalOffset -> ScrollStatus.REACHED_BOTTOM
                verticalOffset == 0 -> ScrollStatus.REACHED_TOP
                verticalOffset < lastOffset -> ScrollStatus.SCROLLING_DOWN
                verticalOffset > lastOffset -> ScrollStatus.SCROLLING_UP
                else -> ScrollStatus.IDLE
            }
            lastOffset = verticalOffset
            it.onScrollStatusChanged(status)
        }
    }

    fun setOnScrollStatusChangedListener(listener: ScrollStatusListener) {
        addOnOffsetChangedListener(this as AppBarLayout.OnOffsetChangedListener)
        scrollListener = listener
    }
}
