package o

import shared.ViewState

/**
 * State of the payment-methods settings screen: whether the stored payment experience has paying above the
 * biometric step on, whether the NFC dialog shows, and the
 * loading and error flags.
 */
data class PaymentMethodsState(
    val aboveApp: Flag<Boolean?> = Flag(),
    val nfcDialogVisible: Flag<Boolean> = Flag(false),
    val isLoading: Flag<Boolean> = Flag(false),
    val isError: Flag<Boolean> = Flag(false),
) : ViewState
