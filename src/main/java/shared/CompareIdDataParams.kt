package shared

/** Params of the comparison of the customer's ID data with the [document] read last, if any. */
data class CompareIdDataParams(val document: Any?)
