package ro.fenbeto.feature_pago.model

import common.BillPaymentKind
import java.math.BigDecimal
import org.parceler.Parcel

/** A bill read from a scanned bar code, as the Pago screens pay it. */
@Parcel
data class ScannedBillPaymentModel(
    val providerUri: String?,
    val barcode: String?,
    val billNumber: String?,
    val amount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val currency: BillPaymentKind?,
    val invoiceId: String?,
    val beneficiaryName: String?,
    val dueDate: Long,
)
