package domain

import core.OnboardingProperties

/**
 * The state of the info screen between the steps of the onboarding of customers abroad: the step that it
 * shows ([currentStep], 0 for the first), whether its progress bar shows, whether the file upload button is
 * on, and the properties of the user's onboarding.
 */
data class ForeignCountryViewState(
    val currentStep: FieldState<Int> = FieldState(0),
    val progressBarStatus: FieldState<Boolean> = FieldState(true),
    val buttonState: FieldState<Boolean> = FieldState(false),
    val onboardingProperties: FieldState<OnboardingProperties?> = FieldState(null),
) : o.ViewDescriptor
