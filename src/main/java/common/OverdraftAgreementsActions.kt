package common

/** What the overdraft agreements screen asks of its view model. */
interface OverdraftAgreementsActions {
    fun getAnafDocumentUrl(anafSignInput: AnafSignInput)

    fun saveCurrentStep()
}
