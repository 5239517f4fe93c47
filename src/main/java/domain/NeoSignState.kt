package domain

/** The data model of the credit card limit increase data processing screen: whether the card is eligible. */
class NeoSignState {
    private var eligible: Boolean? = null

    /** Whether the card is eligible for the offer; null while the status has not come back. */
    fun isEligible(): Boolean? = eligible

    fun setEligible(eligible: Boolean) {
        this.eligible = eligible
    }
}
