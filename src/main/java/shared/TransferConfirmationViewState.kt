package shared

/** State of the screen whose view model uses [TransferConfirmationViewState]. */
data class TransferConfirmationViewState(
    val recurrence: Resource<Any?> = Resource(),
) : ViewState
