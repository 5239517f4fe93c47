package common

import shared.ViewState

/** State of the user consent screen: the consent text to show and whether the acceptance is being sent. */
data class UserConsentUiState2(
    val userConsentText: Resource<String> = Resource(""),
    val isProcessing: Resource<Boolean> = Resource(false),
) : ViewState
