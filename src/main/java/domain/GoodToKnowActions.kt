package domain

/** What the credit card "good to know" screens ask of their view models. */
interface GoodToKnowActions {
    fun getInformationNoteUrl()
    fun sendConsent(consentId: String)
    fun checkShouldMoveToNextStep()
}
