package domain

import common.BillPaymentKind
import java.math.BigDecimal

/**
 * The details of one bill payment made through Pago: the bill, the amount paid, when and from which account, and
 * the paths of the provider's entity and payment provider that its icon is looked up by.
 */
data class BillPaymentDetails(
    val path: String,
    val providerName: String?,
    val billNumber: String?,
    val amount: BigDecimal?,
    val currency: BillPaymentKind?,
    val paymentDate: String?,
    val status: String?,
    val accountIban: String?,
    val entityPath: String?,
    val paymentProviderPath: String?,
)
