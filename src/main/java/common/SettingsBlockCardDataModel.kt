package common

/** Data model of the settings block card screen, which its view model fills and the screen reads. */
class SettingsBlockCardDataModel {
    private var cardDetails: Any? = null

    fun getCardDetails(): Any? = cardDetails

    fun setCardDetails(newValue: Any?) {
        cardDetails = newValue
    }

    private var cardSuspended: Any? = null

    fun getCardSuspended(): Any? = cardSuspended

    fun setCardSuspended(newValue: Any?) {
        cardSuspended = newValue
    }

    private var value: Any? = null

    fun getValue(): Any? = value

    fun write(newValue: Any?) {
        value = newValue
    }
}
