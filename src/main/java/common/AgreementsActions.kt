package common

/** What the overdraft increase-limit agreements screen asks of its view model. */
interface AgreementsActions {
    fun getAnafDocumentUrl(loanRequestId: String)

    fun saveCurrentStep(requestId: String)
}
