package common

import javax.inject.Inject

/** Use case that the generated factory of OnboardingForeignCountrySubscriptionViewModel injects; the factory calls none of its members. */
open class GetChatbotSessionUseCaseCompose @Inject constructor() : core.GetChatbotSessionUseCase() {

    /** No file gives the chatbot service's client. */
    override suspend fun run(params: Unit?): Unit =
        throw UnsupportedOperationException("no file gives the chatbot session")
}
