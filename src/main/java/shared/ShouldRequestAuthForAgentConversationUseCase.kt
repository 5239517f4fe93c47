package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Should request auth for agent conversation: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation. Its result tells (first) whether the
 * authorization is asked for and (second) whether the chatbot may act on the account.
 */
interface ShouldRequestAuthForAgentConversationUseCase : BaseUseCase<Unit, Pair<Boolean, Boolean>, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs [run] and sends the effect that [onLoading] makes from the result when [onFailure] accepts it. */
    fun <F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<*, *, F>,
        onFailure: (Resource<Pair<Boolean, Boolean>>) -> Boolean,
        onLoading: (Resource<Pair<Boolean, Boolean>>) -> F,
    ) = BaseUseCase.execute<Pair<Boolean, Boolean>, Any?>(
        this, viewModel, null, onFailure, null, false,
        { result -> viewModel.setEffect { onLoading(result) } }, null, null, 0,
    )
}
