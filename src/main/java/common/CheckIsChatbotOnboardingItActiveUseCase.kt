package common

import javax.inject.Inject

/** Use case that the generated factory of OnboardingForeignCountrySubscriptionViewModel injects; the factory calls none of its members. */
class CheckIsChatbotOnboardingItActiveUseCase @Inject constructor()
