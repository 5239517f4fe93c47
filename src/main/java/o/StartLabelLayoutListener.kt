package o

import android.view.View

/**
 * Once the start label of [view] is laid out, places it within the progress container (through
 * [CreditLineView.refreshStartLabel]). Runs once, then removes itself.
 */
class StartLabelLayoutListener(
    private val view: CreditLineView,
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
        CreditLineView.refreshStartLabel(view)
    }
}
