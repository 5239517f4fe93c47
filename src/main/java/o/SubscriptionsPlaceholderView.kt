/*
 * Declares a view whose only own code names the layout resource that its BaseLayoutView parent,
 * typed to PlaceholderModel, uses.
 */
package o

import android.content.Context
import android.util.AttributeSet

class SubscriptionsPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView<PlaceholderModel>(context, attrs, defStyleAttr) {

    override val layoutResId: Int
        get() = ro.fenbeto.pay.R.layout.view_subscriptions_placeholder
}
