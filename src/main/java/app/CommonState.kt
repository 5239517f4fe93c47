package app

import shared.AppTheme
import shared.ViewState

/** The state of the common view model: the theme the app shows, and whether the onboarding chatbot is on. */
data class CommonState(
    val appTheme: Resource<AppTheme> = Resource(),
    val enableOnboardingChatbot: Boolean = false,
) : ViewState
