package o

/** The data model of the biometrics onboarding screen: whether the user owns any card. */
class BiometricsOnboardingState {

    private var hasOwnedCards: Boolean = false

    fun hasOwnedCards(): Boolean = hasOwnedCards

    /** Keeps the result of the owned-card check. */
    fun write(hasOwnedCards: Boolean) {
        this.hasOwnedCards = hasOwnedCards
    }
}
