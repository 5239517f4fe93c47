package domain

/**
 * Asks for a client document of the asset-management account: of the operation [nfcOp] titled
 * [slideMenuItemTitle], or of the [year], to be sent to [emailAddress].
 */
data class FundClientDocumentParams(
    val nfcOp: Int?,
    val slideMenuItemTitle: String?,
    val emailAddress: String,
    val year: Int?,
)
