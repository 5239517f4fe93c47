/*
 * Card view for one donation campaign that supplies its layout to BaseCardView through layoutId;
 * the shorter constructors pass a null AttributeSet and default style 0.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class CampaignCardView : BaseCardView<CampaignCardBinding> {

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override val layoutId: Int get() = R.layout.view_card_donation_campaign

}
