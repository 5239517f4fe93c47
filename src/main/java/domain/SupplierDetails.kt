package domain

/**
 * The details of an op supplier that its payment screen needs: where its barcodes hold the amount and the recipient's
 * code check, the currency of its bills and the input fields it asks for.
 */
data class SupplierDetails(
    val amountTagPositions: BarcodeTagPositions = BarcodeTagPositions(),
    val recipientTagPositions: BarcodeTagPositions = BarcodeTagPositions(),
    val currency: String? = null,
    val fields: List<SupplierField> = emptyList(),
)
