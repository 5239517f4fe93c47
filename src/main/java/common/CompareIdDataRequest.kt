package common

/** The two sets of identity data that are compared: those of the identity check and those read from the ID card. */
data class CompareIdDataRequest(val ekycDataJson: String, val ocrDataJson: String)
