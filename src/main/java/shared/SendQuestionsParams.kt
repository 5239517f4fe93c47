package shared

/** The params of the request that the view models send with [SendQuestionsParams]. */
data class SendQuestionsParams(val answers: Any?)
