/*
 * View whose three constructors all defer to BaseBindingView, with count() supplying the
 * view_payment_transfer_details layout resource id to that base class.
 */
package app

import android.content.Context
import android.util.AttributeSet
import domain.BaseBindingView
import ro.fenbeto.pay.R

class PaymentTransferDetailsView : BaseBindingView<ViewPaymentTransferDetailsBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count(): Int = R.layout.view_payment_transfer_details
}
