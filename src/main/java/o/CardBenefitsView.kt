package o

import ro.fenbeto.settings.model.CardBenefitsModel
import shared.ViewState

/** The data model of the card benefits screen: the toolbar title and subtitle, the benefits, and the email result. */
class CardBenefitsView : ViewState {
    private var toolbarTitle: String? = null

    fun toolbarTitle(): String? = toolbarTitle

    fun setToolbarTitle(newValue: String?) {
        toolbarTitle = newValue
    }

    private var subtitle: String? = null

    fun subtitle(): String? = subtitle

    fun setSubtitle(newValue: String?) {
        subtitle = newValue
    }

    private var cards: List<CardBenefitsModel>? = null

    /** The benefits of the card, as loaded last. */
    fun cards(): List<CardBenefitsModel>? = cards

    fun showBenefits(benefits: List<CardBenefitsModel>) {
        cards = benefits
    }

    private var emailSent: Boolean? = null

    /** Whether the last benefits email was sent; null before any was asked for. */
    fun emailSent(): Boolean? = emailSent

    fun showEmailSent(sent: Boolean) {
        emailSent = sent
    }
}
