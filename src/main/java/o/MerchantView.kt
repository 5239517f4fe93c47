/*
 * A binding-backed custom view whose two constructors pass their arguments straight to
 * BaseBindingView.
 */
package o

import android.content.Context
import android.util.AttributeSet

class MerchantView : BaseBindingView<MerchantViewBinding> {
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * count() supplies the view_merchant layout resource id.
     */
    override fun count(): Int = ro.fenbeto.pay.R.layout.view_merchant
}
