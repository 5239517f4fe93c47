package domain

/**
 * Where a supplier's bill barcode holds a value (the amount, or the recipient's code check): the [positions] of its
 * first and last character, the [amountFormat] (digits before and after the decimal point), the [barcodeLength] the
 * barcode must have, and the code check ([codeCheckMode], [codeCheckPositions], the [codeCheckValues] that pass).
 */
data class BarcodeTagPositions(
    val positions: String? = null,
    val amountFormat: String? = null,
    val barcodeLength: Int? = null,
    val codeCheckValues: String? = null,
    val codeCheckMode: String? = null,
    val codeCheckPositions: String? = null,
)
