/*
 * Pairs ReferralCodeItem with the view_referral_code layout by overriding layoutRes; @JvmOverloads
 * generates the constructors Android view inflation calls.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class ReferralCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LayoutItemView<ReferralCodeItem>(context, attrs, defStyleAttr) {
    override val layoutRes: Int get() = R.layout.view_referral_code
}
