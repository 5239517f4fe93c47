package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

/**
 * Placeholder view for a Pago card; its layout is `view_pago_card_placeholder`.
 */
class PagoCardPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindableCardView<PagoCardState>(context, attrs, defStyleAttr) {
    override val layoutRes: Int
        get() = R.layout.view_pago_card_placeholder
}
