package shared

/** Params of the closing of a term deposit or saving account before or after its maturity. */
data class CloseDepositParams(
    val depositNumber: String,
    val sourceAccount: String,
    val targetAccount: String,
    val currency: String,
    val isAfterMaturity: Boolean,
    val isSavingAccount: Boolean,
)
