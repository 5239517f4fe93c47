package o

/** What the open banking onboarding screen asks of its view model. */
interface OpenBankingOnboardingContract {
    fun checkTermsAndConditions()
}
