package shared

import javax.inject.Inject

/** Get chatbot session compose: a use case of the view models, the same as [common.GetChatbotSessionUseCaseCompose] under the name that other injectors use. */
open class GetChatbotSessionComposeUseCase @Inject constructor() : common.GetChatbotSessionUseCaseCompose()
