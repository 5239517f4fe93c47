package shared

import java.math.BigDecimal

/**
 * State of the SIM recharge screen: the amount, the card balance check, the past recharges, the
 * accepted terms and whether the recharge can be sent.
 */
data class RechargeSimViewState(
    val amount: LoadState<BigDecimal> = LoadState(),
    val balanceCheck: LoadState<Boolean> = LoadState(),
    val canSubmit: LoadState<Boolean> = LoadState(),
    val hasTransactions: LoadState<Boolean> = LoadState(),
    val termsAccepted: LoadState<Boolean> = LoadState(),
    val transactions: LoadState<List<Transaction>> = LoadState(),
) : ViewState
