/*
 * Supplies the layout resource for a footer view that binds a DonationCampaignsFooterModel through
 * BindingLayoutView.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class DonationCampaignsFooterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingLayoutView<DonationCampaignsFooterModel>(context, attr, defStyleAttr) {

    override fun layoutResId(): Int = R.layout.view_donation_campaigns_footer

}
