package common

/** What the overdraft contact details screen asks of its view model. */
interface OverdraftContactDetailsContract {
    fun saveCurrentStep()

    fun stopProcess()
}
