package o

/**
 * Whether the user may go on to pay the bills of [consumptionLocation] ([canGoToRequestedBillPayment]), with the
 * location that the answer applies to.
 */
data class BillPaymentPermission(
    val canGoToRequestedBillPayment: Boolean,
    val consumptionLocation: ConsumptionLocationModel,
)
