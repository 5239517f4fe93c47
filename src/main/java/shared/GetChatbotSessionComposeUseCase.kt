package shared

import javax.inject.Inject

/** Get chatbot session compose: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
abstract class GetChatbotSessionComposeUseCase @Inject constructor() : core.GetChatbotSessionUseCase()
