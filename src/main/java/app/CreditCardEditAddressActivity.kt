/*
 * Fills the shared info screen with the edit-address title and description and an empty subtitle,
 * then hides the screen's button after the base class has set up its views.
 */
package app

class CreditCardEditAddressActivity : BaseInfoActivity<InfoScreenBinding>() {
    override fun getInfoTitle(): String {
        return getString(ro.fenbeto.pay.R.string.credit_card_edit_address)
    }

    override fun getInfoSubtitle(): String {
        return getString(ro.fenbeto.pay.R.string.empty)
    }

    override fun getInfoDescription(): String {
        return getString(ro.fenbeto.pay.R.string.credit_card_edit_address_description)
    }

    override fun setupViews(panelSlb: InfoScreenBinding) {
        super.setupViews(panelSlb)

        getBinding().setButtonVisible(false)
    }
}
