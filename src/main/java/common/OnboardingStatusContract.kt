package common

/** What the onboarding status screen asks of its view model. */
interface OnboardingStatusContract {
    fun checkCreditCardStatus()
}
