package domain

/**
 * The data model of the credit card "good to know" screens: the address of the information note, whether the
 * consent was sent and whether the flow may go on to its next step; each is null until its answer came back.
 */
class GoodToKnowModel {
    var informationNoteUrl: String? = null
    var consentIsSuccessful: Boolean? = null
    var shouldMoveToNextStep: Boolean? = null

    fun showInformationNoteUrl(url: String) {
        informationNoteUrl = url
    }

    fun sendConsent(isSuccess: Boolean) {
        consentIsSuccessful = isSuccess
    }

    fun moveToNextStep(move: Boolean) {
        shouldMoveToNextStep = move
    }
}
