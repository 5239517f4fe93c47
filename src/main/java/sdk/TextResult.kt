package sdk

/** The text that the API gives for a query. */
data class TextResult(val text: String)
