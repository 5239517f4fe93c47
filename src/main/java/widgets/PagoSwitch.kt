/*
 * A switch that lets callers take over touches. With an up listener set, ACTION_UP is consumed and
 * reported to that listener instead of reaching the base switch. Without one, a down listener is
 * told about ACTION_DOWN while the switch is disabled, and every event still goes to the base
 * class.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class PagoSwitch : PagoSwitchBase {

    private var upListener: (() -> Unit)? = null
    private var downListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setActionUpListener(listener: (() -> Unit)?) {
        upListener = listener
    }

    fun setActionDownListener(listener: (() -> Unit)?) {
        downListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (upListener != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                upListener?.invoke()
                // Returning true marks the up event as handled without passing it to super.
                true
            } else super.onTouchEvent(event)
        } else {
            // The down listener is checked only when no up listener is set.
            if (!isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                downListener?.invoke()
            }
            super.onTouchEvent(event)
        }
    }
}
