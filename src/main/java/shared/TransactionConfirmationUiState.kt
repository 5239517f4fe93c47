package shared

/** State of the screen whose view model uses [TransactionConfirmationUiState]. */
data class TransactionConfirmationUiState(
    val continueTransaction: Resource<Any?> = Resource(),
    val screenData: Resource<Any?> = Resource(),
    val isLoading: Resource<Boolean> = Resource(false),
) : ViewState
