package o

import android.view.View

/**
 * Once the end label of [view] is laid out, places it for [visibility] (through
 * [CreditLineView.dispatchLabelLayout]). Runs once, then removes itself.
 */
class LabelLayoutListener(
    private val visibility: CreditLineState,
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
        CreditLineView.dispatchLabelLayout(visibility, view)
    }
}
