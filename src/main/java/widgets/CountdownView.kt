/*
 * Countdown view that adds nothing beyond its layout resource and the three standard view
 * constructors, all passed straight to BindingView.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class CountdownView : BindingView<ViewCountdownBinding> {
    override fun count(): Int {
        return R.layout.view_countdown
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
}
