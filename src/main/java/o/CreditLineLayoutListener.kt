package o

import android.view.View

/**
 * Once the progress container of [view] is laid out, subscribes its labels to their own layout for [state]
 * (through [CreditLineView.updateVisibility]). Runs once, then removes itself.
 */
class CreditLineLayoutListener(
    private val view: CreditLineView,
    private val state: CreditLineState,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        CreditLineView.updateVisibility(view, state)
    }
}
