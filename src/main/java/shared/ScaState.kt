package shared

/** The onboarding step that the SCA process stands at: the enum of package core under this name. */
typealias ScaState = core.ScaState
