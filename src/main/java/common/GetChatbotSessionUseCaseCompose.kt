package common

import javax.inject.Inject

/** Use case that the generated factory of OnboardingForeignCountrySubscriptionViewModel injects; the factory calls none of its members. */
abstract class GetChatbotSessionUseCaseCompose @Inject constructor() : core.GetChatbotSessionUseCase()
