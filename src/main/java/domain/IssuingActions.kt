package domain

/** What the credit card limit increase issuing screen asks of its view model. */
interface IssuingActions {
    fun checkCreditCardIncreaseLimitStatus(statusId: String)
}
