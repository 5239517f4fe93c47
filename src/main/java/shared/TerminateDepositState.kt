package shared

/** State of the screen whose view model uses [TerminateDepositState]. */
data class TerminateDepositState(
    val deposit: Resource<Any?> = Resource(),
    val buttonText: Any? = null,
    val isLoading: Resource<Boolean> = Resource(false),
    val account: Any? = null,
    val closingType: Resource<Any?> = Resource(),
) : ViewState
