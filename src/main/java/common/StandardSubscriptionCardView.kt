/*
 * Card view that gives BindingCardView the standard subscription card layout through count and
 * lets callers set a SubscriptionModel on its binding; its three constructors match the usual
 * Android view constructors.
 */
package common

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class StandardSubscriptionCardView : BindingCardView<StandardSubscriptionCardBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun count(): Int = R.layout.view_standard_subscription_card

    fun setSubscriptionModel(viewModel: SubscriptionModel) {
        binding().setModel(viewModel)
    }
}
