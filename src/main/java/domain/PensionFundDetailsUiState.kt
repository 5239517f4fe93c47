package domain

/** The pension fund details ui state: the fields that its view model sets and its screen reads. */
data class PensionFundDetailsUiState(
    val pensionFunds: Resource<Any?> = Resource(null),
    val applicationNumber: Resource<String> = Resource(""),
    val fundId: Resource<Int> = Resource(0),
    val contributionInfo: Resource<ContributionInfo> = Resource<ContributionInfo>(data = null),
    val isPhase2Active: Resource<Any?> = Resource(null),
    val fundDetails: Resource<Any?> = Resource(null),
    val loading: Resource<Boolean> = Resource(false),
    val contributionUpdated: Resource<Boolean> = Resource(false),
    val showCollectionScreen: Resource<Boolean> = Resource(false),
) : shared.ViewState
