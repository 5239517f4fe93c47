/*
 * Binds a credit card offer layout and passes a card image URL string straight to the binding.
 */
package domain

import android.content.Context
import android.util.AttributeSet

class CreditCardOfferCardView : BindingView<ViewCreditCardOfferCardBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_credit_card_offer_card
    }

    /**
     * The argument, named flags, goes unchanged to the binding as the image URL. Nothing here
     * parses or checks it.
     */
    fun setCardImageUrl(flags: String) {
        binding.setCardImageUrl(flags)
    }
}
