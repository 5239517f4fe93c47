package o

/** What the credit card agreements screen (the ANAF document signing step) asks of its view model. */
interface FiscalCodeStep {
    fun getAnafDocumentUrl(anafDocumentsRequest: AnafDocumentRequest)

    fun saveCurrentStep()
}
