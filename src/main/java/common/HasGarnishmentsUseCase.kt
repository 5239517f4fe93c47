package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewEvent
import shared.ViewState

/**
 * Has garnishments: checks whether the user has garnishments. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface HasGarnishmentsUseCase : BaseUseCase<HasGarnishmentsUseCase.Params, HasGarnishmentsUseCase.Result, Nothing> {

    /** The check takes no arguments. */
    class Params

    /** The answer: whether the user has garnishments (null when the server gives none). */
    data class Result(val hasGarnishments: Boolean?)

    /**
     * Runs the check for [params]: once it succeeds, its result is folded into the state of [viewModel] with [reduce],
     * and the event that [event] makes is sent when [sendWhen] accepts the result.
     */
    fun <S : ViewState, E : ViewEvent> execute(
        viewModel: ComposeViewModel<S, E, *>,
        params: Params,
        sendWhen: (Resource<Result>) -> Boolean,
        event: () -> E,
        reduce: (S, Resource<Result>) -> S,
    ) = BaseUseCase.execute<Result, S>(
        this, viewModel, params, { result -> result.isSuccess() }, null, true,
        { result -> if (sendWhen(result)) viewModel.setEvent(event()) },
        null, reduce, 0,
    )
}
