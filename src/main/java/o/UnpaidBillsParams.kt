package o

/** The parameters of loading the unpaid bills of one consumption location of a Pago provider. */
data class UnpaidBillsParams(
    val consumptionLocation: ConsumptionLocationModel,
)
