/*
 * Shows one credit card detail row. setData looks up the item's label and description strings and
 * its icon drawable from resource ids, and hands all three to the binding's variables.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import o.ResourceUtils

class CreditCardDetailsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingView<ViewCreditCardDetailsInfoBinding>(context, attrs, defStyleAttr) {

    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_credit_card_details_info
    }

    /**
     * Each call replaces all three values. The item holds resource ids, so an id missing from
     * resources makes getString throw Resources.NotFoundException.
     */
    fun setData(module: CreditCardDetailsInfoItem) {
        with(binding) {
            itemLabel = resources.getString(module.labelRes)
            itemDescription = resources.getString(module.descriptionRes)
            icon = ResourceUtils.getDrawable(context, module.iconRes)
        }
    }
}
