/*
 * Binds a SubscriptionAction through the base widget view and gives view_subscription_action as
 * its layout; both constructors pass their arguments straight to the base class.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

/**
 *
 * Widget view for subscription actions
 */
class SubscriptionActionView : BindableWidgetView<SubscriptionAction>
{
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, styleInt: Int) : super(
        context,
        attrs,
        styleInt
    )

    override fun getLayoutResId(): Int = R.layout.view_subscription_action
}
