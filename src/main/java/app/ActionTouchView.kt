/*
 * Extends the base switch view so callers can catch a finished tap, or a press on the view while
 * it is disabled.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import widgets.PagoSwitchBase as BaseActionView

class ActionTouchView : BaseActionView {
    constructor(cut:Context) : super(cut)
    constructor(cut:Context, attributeSet:AttributeSet) : super(cut, attributeSet)
    constructor(cut:Context, attributeSet:AttributeSet, int:Int) : super(cut, attributeSet, int)
    private var actionUpListener:(() -> Unit)? = null
    private var actionDownListener:(() -> Unit)? = null
    override fun onTouchEvent(event:MotionEvent):Boolean {
        // While an up-listener is set, ACTION_UP is consumed here and never reaches the base view,
        // and the down-listener is ignored.
        if (actionUpListener != null) {
            return if (event.action == MotionEvent.ACTION_UP) {
                actionUpListener?.invoke()
                true
            } else {
                super.onTouchEvent(event)
            }

        } else {
            // Lets a disabled switch still report a press; the event then goes on to the base view
            // as usual.
            if (!isEnabled && event.action == MotionEvent.ACTION_DOWN) {
                actionDownListener?.invoke()
            }
            return super.onTouchEvent(event)

        }
    }
    fun setActionUpListener(listener:(() -> Unit)?) {
        actionUpListener = listener
    }
    fun setActionDownListener(listener:(() -> Unit)?) {
        actionDownListener = listener
    }
}
