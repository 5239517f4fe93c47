package common

import shared.ViewState

/** State of the negotiated deposits cancellation screen. */
data class NegotiatedDepositsCancellationState(
    val deposit: Resource<Any?> = Resource(null),
    val loading: Resource<Boolean> = Resource(false),
    val account: Any? = null,
    val isLoading: Boolean = false,
) : ViewState
