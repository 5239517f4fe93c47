package domain

/** What the credit card increase-limit agreements screen asks of its view model. */
interface IncreaseLimitAgreementsActions {
    fun getAnafDocumentUrl(criteria: String)

    fun saveCurrentStep(currentStepDocument: String)
}
