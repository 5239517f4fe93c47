package shared

/** State of the screen whose view model uses [OnboardingNeoSignUiState]. */
data class OnboardingNeoSignUiState(
    val webUrl: Any? = null,
    val isLoading: Boolean = false,
    val signingError: Resource<Boolean> = Resource(false),
) : ViewState
