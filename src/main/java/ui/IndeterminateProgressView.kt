/*
 * Shows an indeterminate progress indicator from a bound layout, with an optional label set
 * through setText.
 */
package ui

import android.content.Context
import android.util.AttributeSet

class IndeterminateProgressView : BaseBindingView<IndeterminateProgressBinding> {
    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.view_indeterminate_progress

    /**
     * The shorter constructors pass along a null attribute set and a zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setText(value: String?) {
        getBinding().setText(value)
    }
}
