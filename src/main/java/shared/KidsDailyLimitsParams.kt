package shared

/** The params of the request that the view models send with [KidsDailyLimitsParams]. */
data class KidsDailyLimitsParams(val kidId: String, val cardId: String)
