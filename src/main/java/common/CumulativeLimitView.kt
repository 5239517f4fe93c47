/*
 * A view bound to the view_cumulative_limit layout that lets callers attach handlers to its action
 * icon, action text and toggle icon. Each of the three setters passes the target view and a
 * wrapping lambda to ClickDispatcher.dispatch, along with the current time truncated to an Int.
 */
package common

import android.content.Context
import android.util.AttributeSet

class CumulativeLimitView : BaseBindingView<CumulativeLimitBinding> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layoutId(): Int = ro.fenbeto.pay.R.layout.view_cumulative_limit

    fun setOnActionIconClick(action: () -> Unit) {
        ClickDispatcher.dispatch(arrayOf<Any?>(binding().actionIcon, { action() }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    fun setOnActionTextClick(action: () -> Unit) {
        ClickDispatcher.dispatch(arrayOf<Any?>(binding().actionText, { action() }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    fun setOnToggleIconClick(action: () -> Unit) {
        // The caller's action runs between setToggleOnClick(false) and setToggleOnClick(true), so
        // toggleView is left with the true setting once the action returns.
        ClickDispatcher.dispatch(arrayOf<Any?>(binding().toggleIcon, {
            binding().toggleView.setToggleOnClick(false)
            action()
            binding().toggleView.setToggleOnClick(true)
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }
}
