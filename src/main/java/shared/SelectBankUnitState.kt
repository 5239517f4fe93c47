package shared

/** State of the screen whose view model uses [SelectBankUnitState]. */
data class SelectBankUnitState(
    val isLoading: Resource<Any?> = Resource(),
    val bankUnits: Resource<Any?> = Resource(),
    val searchQuery: Resource<Any?> = Resource(),
) : ViewState
