package domain

/** The view state of the hub screen while one of its actions runs: whether it is loading. */
data class BtHubUiState(
    val isLoading: StateData<Boolean> = StateData(false),
)
