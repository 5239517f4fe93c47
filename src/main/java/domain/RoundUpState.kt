package domain

/**
 * The data model of the round-up settings screen: whether the round-up was turned off, whether it may be turned off,
 * whether active cards are still attached to it and whether money may be moved off its account.
 */
class RoundUpState {
    var isDisabled: Boolean? = null
        private set
    var canDeactivate: Boolean? = null
        private set
    var hasAttachedActiveCards: Boolean? = null
        private set
    var canTransferMoney: Boolean? = null
        private set

    /** Whether the round-up was turned off. */
    fun post(disabled: Boolean) {
        isDisabled = disabled
    }

    /** Whether the round-up may be turned off. */
    fun set(deactivatable: Boolean) {
        canDeactivate = deactivatable
    }

    /** Whether active cards are still attached to the round-up. */
    fun setDefault(attachedActiveCards: Boolean) {
        hasAttachedActiveCards = attachedActiveCards
    }

    /** Whether the money of the round-up account may be moved. */
    fun update(transferable: Boolean) {
        canTransferMoney = transferable
    }
}
