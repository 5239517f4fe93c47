package core

/** The security level stored for the user: the registration step and the screens state. */
data class SecurityLevelState(
    val registrationStep: RegistrationStep,
    val uiImprovementsState: UiImprovementsState,
)
