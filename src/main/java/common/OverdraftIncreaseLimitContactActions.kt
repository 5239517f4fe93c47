package common

/** What the overdraft increase limit contact screen asks of its view model. */
interface OverdraftIncreaseLimitContactActions {
    fun saveCurrentStep(stepName: String)

    fun stopProcess(stepName: String)
}
