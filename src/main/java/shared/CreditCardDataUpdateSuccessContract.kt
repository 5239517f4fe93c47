package shared

/** Actions of the screen that follows the update of the customer's data in the credit card flow. */
interface CreditCardDataUpdateSuccessContract {
    fun checkCreditCardCurrentStep()

    fun comparePersonalData()
}
