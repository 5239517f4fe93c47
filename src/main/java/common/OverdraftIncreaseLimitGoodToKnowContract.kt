package common

/** What the overdraft increase limit good to know screen asks of its view model. */
interface OverdraftIncreaseLimitGoodToKnowContract {
    fun getInformationNoteUrl()

    fun sendConsent(alias: String)

    fun checkShouldMoveToNextStep()
}
