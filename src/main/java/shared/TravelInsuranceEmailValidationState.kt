package shared

/** State of the screen whose view model uses [TravelInsuranceEmailValidationState]. */
data class TravelInsuranceEmailValidationState(
    val emailState: Resource<Any?> = Resource(),
    val isNextButtonEnabled: Resource<Any?> = Resource(),
    val showGenericErrorDialog: Resource<Any?> = Resource(),
    val showServiceLimitReachedDialog: Resource<Any?> = Resource(),
    val isOfflinePolicy: Resource<Any?> = Resource(),
    val offlinePolicyMessage: Any? = null,
    val alreadyHaveOTP: Resource<Any?> = Resource(),
) : ViewState
