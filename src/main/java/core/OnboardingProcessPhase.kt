package core

/**
 * The phase of the onboarding that a screen belongs to: a step of the Romanian flow, a step of the
 * flow for customers abroad, or a step common to both. It decides the SCA state and the screen that
 * the onboarding goes back to when a step has to be done again.
 */
sealed class OnboardingProcessPhase {

    sealed class RomanianFlow : OnboardingProcessPhase() {
        object StepOne : RomanianFlow()

        object StepTwo : RomanianFlow()

        object StepThree : RomanianFlow()

        object StepFour : RomanianFlow()
    }

    sealed class ForeignCountryFlow : OnboardingProcessPhase() {
        object StepOne : ForeignCountryFlow()

        object StepTwo : ForeignCountryFlow()

        object StepThree : ForeignCountryFlow()

        object StepFour : ForeignCountryFlow()

        object StepFive : ForeignCountryFlow()

        object AddressScreen : ForeignCountryFlow()
    }

    sealed class CommonStep : OnboardingProcessPhase() {
        object Initial : CommonStep()

        object ResidencyCountry : CommonStep()
    }
}
