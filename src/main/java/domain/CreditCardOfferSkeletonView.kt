/*
 * A placeholder offer view whose only code names its skeleton layout. @JvmOverloads builds the
 * three View constructors from the default parameters.
 */
package domain

import android.content.Context
import android.util.AttributeSet

class CreditCardOfferSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingView<ViewCreditCardOfferSkeletonBinding>(context, attrs, defStyleAttr) {

    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_credit_card_offer_skeleton
    }
}
