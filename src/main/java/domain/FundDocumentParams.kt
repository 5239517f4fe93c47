package domain

/** Asks for the information document of a fund operation ([nfcOp]), to be sent to [emailAddress]. */
data class FundDocumentParams(val nfcOp: Int, val emailAddress: String)
