package shared

/** Actions that the credit card flow adds to the contact details screen. */
interface CreditCardContactDetailsContract {
    /** Saves that the contact data step was reached. */
    fun saveCurrentStep()

    /** Stops the credit card request because the contact data failed. */
    fun stopProcess()
}
