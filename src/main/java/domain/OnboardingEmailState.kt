package domain

/**
 * The onboarding email state: the onboarding flow that the screen belongs to ([navScreen]), the e-mail address typed
 * ([emailPin]) and whether the address may be sent for validation ([validationButtonEnabled]).
 */
data class OnboardingEmailState(
    val navScreen: OnboardingFlow,
    val emailPin: FieldState<TextInputValue> = FieldState(TextInputValue("")),
    val validationButtonEnabled: FieldState<Boolean> = FieldState(false),
) : o.ViewDescriptor
