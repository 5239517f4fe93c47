package shared

/** Request of the saving accounts in [currency] (or, with [isExcept], in other currencies), in descending order when [shouldDescending]. */
data class FilteredSavingsRequest(val shouldDescending: Boolean, val currency: String, val isExcept: Boolean)
