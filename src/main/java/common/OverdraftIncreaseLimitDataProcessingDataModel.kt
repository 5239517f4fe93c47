package common

/** Data model of the overdraft increase limit data processing screen, which its view model fills and the screen reads. */
class OverdraftIncreaseLimitDataProcessingDataModel {
    var overdraftIncreaseLimitStatus: Any? = null
}
