/*
 * Collapsible layout that, unless its mode is 1, blocks touches on itself and on each child of its
 * first child, which must be a LinearLayout. In mode 1 it applies the default mode instead. Both
 * companion flags are constant true.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CollapsibleLayout : CollapsibleBaseLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        @JvmStatic
        val isCollapsible = true

        @JvmStatic
        val isExpandable = true
    }

    // Outside mode 1, the layout and every child of its inner LinearLayout get touch-blocking listeners.
    fun lockTouches() {
        val child = getMode()
        val check = child == 1
        if (check) {
            applyDefaultMode()
        } else {
            this.setOnTouchListener(BlockingTouchListener())
            val linearLayout = this.getChildAt(0) as LinearLayout
            // The container itself is disabled as well, on top of the touch listeners set on each
            // child.
            linearLayout.setEnabled(false)
            val count = linearLayout.childCount
            for (i in 0 until count) {
                linearLayout.getChildAt(i).setOnTouchListener(ChildBlockingTouchListener())
            }
        }
    }
}
