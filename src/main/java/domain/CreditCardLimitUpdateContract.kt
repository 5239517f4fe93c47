package domain

/** What the credit card limit increase "data updated" screen asks of its view model. */
interface CreditCardLimitUpdateContract {
    fun getCurrentStep(cardId: String)
    fun comparePersonalData(cardId: String)
}
