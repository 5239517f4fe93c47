package common

/** The step of the overdraft flow that the customer reached, as the overdraft step check answers it. */
data class OverdraftCurrentStep(val currentStep: OverdraftStep?) {
    /** The step that the check answered. */
    fun toStep(): OverdraftStep? = currentStep
}
