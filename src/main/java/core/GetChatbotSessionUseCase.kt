package core

import shared.BaseUseCase

/** Opens a session of the chatbot for the user; the chatbot service's client is bound by the injector in the implementation. */
abstract class GetChatbotSessionUseCase : BaseUseCase<Unit, Unit, Throwable>
