package core

/** The error message that the onboarding shows the user. */
data class SetUserMessageErrorOnboardingParams(val userMessageOnboardingError: String)
