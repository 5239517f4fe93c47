package domain

/** What the screen that follows the update of the customer's data in the overdraft flow asks of its view model. */
interface OverdraftDataUpdateSuccessCallbacks {
    fun checkOverdraftCurrentStep()

    fun comparePersonalData()
}
