package domain

import java.math.BigDecimal

/**
 * The state of the pay-with-BT-Pay screen: whether paying is on, the amount and whether it passes the limit,
 * whether the dialog shows and whether the submit button is enabled.
 */
data class PayState(
    val pwbtState: Async<Boolean> = Async(false),
    val amount: BigDecimal = BigDecimal.ZERO,
    val amountExceededState: Async<Boolean> = Async(false),
    val amountAcceptedState: Async<Boolean> = Async(false),
    val submitEnabledState: Async<Boolean> = Async(false),
    val dialogState: Async<Boolean> = Async(false),
    val isLoading: Boolean = false,
    val phoneState: Async<SecretKeys?> = Async(null),
)
