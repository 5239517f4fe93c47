package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Chatbot webview html: a use case of the view models. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface ChatbotWebviewHtmlUseCase : BaseUseCase<Unit, ChatbotWebviewHtml, Nothing> {

    /** Runs the use case; the result goes to [newSuccessStateProducer] when [onSuccess] accepts it. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        onSuccess: ((Resource<ChatbotWebviewHtml>) -> Boolean)? = null,
        newSuccessStateProducer: ((S, Resource<ChatbotWebviewHtml>) -> S)? = null,
    ) = BaseUseCase.execute(this, viewModel, null, onSuccess, null, false, null, null, newSuccessStateProducer, 0)
}
