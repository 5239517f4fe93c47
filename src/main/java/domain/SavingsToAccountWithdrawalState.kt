package domain

import java.math.BigDecimal

/** The savings to account withdrawal state: the fields that its view model sets and its screen reads. */
data class SavingsToAccountWithdrawalState(
    val currency: FieldState<Any?> = FieldState(null),
    val savings: Any? = null,
    val accounts: Any? = null,
    val selectedSavings: Any? = null,
    val selectedAccount: Any? = null,
    val amount: BigDecimal? = null,
    val details: Any? = null,
) : shared.ViewState
