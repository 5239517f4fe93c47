package shared

/** State of the screen whose view model uses [PensionClaimState]. */
data class PensionClaimState(
    val applicationNumber: Resource<Any?> = Resource(),
    val isContributionsResponseValid: Resource<Any?> = Resource(),
    val privatePensionBalance: Resource<Any?> = Resource(),
    val isLoading: Resource<Boolean> = Resource(false),
    val isPensionAShowing: Resource<Any?> = Resource(),
    val isPensionBShowing: Resource<Any?> = Resource(),
    val isPensionCShowing: Resource<Any?> = Resource(),
    val showErrorDialog: Resource<Boolean> = Resource(false),
) : ViewState
