/*
 * Custom view whose layout resource, the premium subscription card, is supplied by count(). Its
 * constructors forward unchanged to the base view, and setSubscriptionModel passes the model to
 * getCurves().write.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class SubscriptionCardView : BaseBindingView<SubscriptionCardBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(
        context,
        set,
        defStyleAttr
    )



    override fun count(): Int {
        return R.layout.view_premium_subscription_card
    }

     fun setSubscriptionModel(curves: SubscriptionModel) {
        getCurves().write(curves)
    }
}
