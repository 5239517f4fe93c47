package domain

/** The nav target that the view model and its screen pass between them. */
sealed class NavTarget {
    sealed class Onboarding : NavTarget() {
        object StepFour : Onboarding()
        object StepOne : Onboarding()
        object StepThree : Onboarding()
        object StepTwo : Onboarding()
    }
}
