package domain

/** Asks for the extras document of the fund operation [nfcOp]. */
data class ExtrasDocumentParams(val nfcOp: Int)
