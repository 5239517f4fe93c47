package common

/** The parameters of a request, as the screens build them: account, arg1, commissionOption, amountWithoutCommission, arg4. */
data class CommissionParams(
    val account: Any?,
    val arg1: Any?,
    val commissionOption: Any?,
    val amountWithoutCommission: Any?,
    val arg4: Boolean?,
)
