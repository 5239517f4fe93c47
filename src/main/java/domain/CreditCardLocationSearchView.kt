/*
 * Holds no behaviour beyond naming its layout. Its three constructors match the standard View
 * constructors, so it can be built from code or inflated from XML.
 */
package domain

import android.content.Context
import android.util.AttributeSet

class CreditCardLocationSearchView : BindingView<ViewCreditCardLocationSearchBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Gives the base class the location search layout resource.
     */
    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_credit_card_location_search
    }
}
