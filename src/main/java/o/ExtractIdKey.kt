package o

/** The request of the credit card ID data extraction: the hash of the document. */
data class ExtractIdKey(val hash: String)
