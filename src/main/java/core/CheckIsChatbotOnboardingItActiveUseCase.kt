package core

import shared.BaseUseCase

/**
 * Whether the chatbot is offered during the onboarding of foreign clients. The flag comes from a setting of the
 * server that the app's flags model does not hold, so the injector binds the implementation that reads it.
 */
abstract class CheckIsChatbotOnboardingItActiveUseCase : BaseUseCase<Unit, Boolean, Throwable>
