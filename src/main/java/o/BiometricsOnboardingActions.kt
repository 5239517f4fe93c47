package o

/** What the biometrics onboarding screen asks of its view model. */
interface BiometricsOnboardingActions {
    fun checkForOwnedCards()

    fun markBiometricsAsRead()
}
