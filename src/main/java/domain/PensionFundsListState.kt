package domain

/** The pension funds list state: the fields that its view model sets and its screen reads. */
data class PensionFundsListState(
    val shouldDisplayFundInProgress: Resource<Any?> = Resource(null),
    val pensionFunds: Resource<Any?> = Resource(null),
    val isLoading: Resource<Boolean> = Resource(false),
) : shared.ViewState
