package common

/** Whether bills may be paid now ([canPay]: the device is online), with whether all bills are to be paid. */
data class BillPaymentsCheckResult(
    val canPay: Boolean,
    val payAllBills: Boolean,
)
