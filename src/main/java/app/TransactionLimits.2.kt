package app

import java.math.BigDecimal

data class TransactionLimits(
    @field:JsonName(value = "currency")
    val currency: String,
    @field:JsonName(value = "sendMoneyMaxThreshold")
    val sendMoneyMaxThreshold: BigDecimal,
    @field:JsonName(value = "sendMoneyMinThreshold")
    val sendMoneyMinThreshold: BigDecimal,
    @field:JsonName(value = "totalAvailableTransactionsAmount")
    val totalAvailableTransactionsAmount: BigDecimal,
    @field:JsonName(value = "totalAvailableTransactionsNumber")
    val totalAvailableTransactionsNumber: Int,
    @field:JsonName(value = "ignoreLimit")
    val ignoreLimit: Boolean,
    @field:JsonName(value = "instantPaymentLimit")
    val instantPaymentLimit: InstantPaymentLimit,
    @field:JsonName(value = "maxThreshold")
    val maxThreshold: AmountLimit,
    @field:JsonName(value = "minThreshold")
    val minThreshold: AmountLimit,
    @field:JsonName(value = "remainingAmountLimit")
    val remainingAmountLimit: AmountLimit,
    @field:JsonName(value = "remainingNumberLimit")
    val remainingNumberLimit: NumberLimit,
    @field:JsonName(value = "remainingMonthlyAmountLimit")
    val remainingMonthlyAmountLimit: AmountLimit?,
    @field:JsonName(value = "remainingMonthlyNumberLimit")
    val remainingMonthlyNumberLimit: NumberLimit?,
)
