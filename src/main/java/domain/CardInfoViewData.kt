package domain

/** The data model of the card information screen: whether the card's overdraft may be increased. */
open class CardInfoViewData {
    private var increaseOverdraftEnabled: Boolean = false

    fun isIncreaseOverdraftEnabled(): Boolean = increaseOverdraftEnabled

    fun setIncreaseOverdraftEnabled(increaseOverdraftEnabled: Boolean) {
        this.increaseOverdraftEnabled = increaseOverdraftEnabled
    }
}
