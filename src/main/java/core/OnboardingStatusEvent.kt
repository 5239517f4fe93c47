package core

/** Events of the onboarding that are posted to the server. */
enum class OnboardingStatusEvent {
    PROCESS_RESET_EVENT,
}
