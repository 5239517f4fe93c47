package domain

/** What the overdraft "good to know" screen asks of its view model. */
interface OverdraftGoodToKnowCallbacks {
    fun getInformationNoteUrl()

    fun sendConsent(consent: String)

    fun checkShouldMoveToNextStep()
}
