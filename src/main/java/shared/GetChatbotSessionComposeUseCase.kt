package shared

import javax.inject.Inject

/** Get chatbot session compose: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
open class GetChatbotSessionComposeUseCase @Inject constructor() : core.GetChatbotSessionUseCase() {

    /** No file gives the chatbot service's client. */
    override suspend fun run(params: Unit?): Unit =
        throw UnsupportedOperationException("no file gives the chatbot session")
}
