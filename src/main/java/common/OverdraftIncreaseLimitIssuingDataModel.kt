package common

/** Data model of the overdraft increase limit issuing screen, which its view model fills and the screen reads. */
class OverdraftIncreaseLimitIssuingDataModel {
    var isReceivedOverdraftIncreaseLimitDocId: Any? = null
}
