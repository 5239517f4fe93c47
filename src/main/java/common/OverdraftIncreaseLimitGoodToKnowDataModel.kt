package common

/** Data model of the overdraft increase limit good to know screen, which its view model fills and the screen reads. */
class OverdraftIncreaseLimitGoodToKnowDataModel {
    var informationNoteUrl: Any? = null

    var isConsentSend: Any? = null

    var providerConnection: Any? = null
}
