package ro.fenbeto.feature_pago.model

import common.BillPaymentKind
import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** A bill being paid through Pago: the invoice, its provider, the amount and the commission. */
@Parcel
class BillPaymentModel @ParcelConstructor constructor(
    val invoiceId: String?,
    var paymentDetails: String?,
    val billNumber: String?,
    val address: String?,
    val dueDate: String?,
    var comission: BigDecimal?,
    var totalAmount: BigDecimal?,
    val currency: BillPaymentKind?,
    val providerUri: String?,
    val providerName: String?,
    val barcode: String?
)
