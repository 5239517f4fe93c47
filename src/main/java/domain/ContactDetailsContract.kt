package domain

/** What the credit card limit increase flow adds to the contact details screen. */
interface ContactDetailsContract {
    /** Saves that the contact data step was reached at [stepTime]. */
    fun saveCurrentStep(stepTime: String)

    /** Stops the process because the contact data failed, at [submissionTime]. */
    fun stopProcess(submissionTime: String)
}
