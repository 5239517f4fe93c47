/*
 * Card view that gives BindingCardView the scanned provider card layout through count, with
 * JvmOverloads generating the standard view constructors.
 */
package common

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class ScannedProviderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BindingCardView<ScannedProviderCardBinding>(context, attrs, defStyle) {
    override fun count(): Int = R.layout.view_scanned_provider_card
}
