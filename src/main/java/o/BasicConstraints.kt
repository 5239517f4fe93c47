/*
 * Supplies CountingViewBase with a layout resource id, R.layout.view_subscription_option, which it
 * returns from getViewCount rather than a count.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class BasicConstraints : CountingViewBase<ECPrivateKey> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getViewCount(): Int {
        return R.layout.view_subscription_option
    }
}
