package core

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/** Runs a use case in a view model's scope and folds its result into the view model's state. */
object UseCaseStateRun {

    /**
     * Runs [useCase] for [params]; its result (or its failure) goes to [newState] when [filter] accepts it, or,
     * without a filter, when it holds a value.
     */
    @JvmStatic
    fun <P, R, S : ViewState> run(
        useCase: BaseUseCase<P, R, *>,
        viewModel: ComposeViewModel<S, *, *>,
        params: P,
        filter: ((Resource<R>) -> Boolean)?,
        newState: S.(Resource<R>) -> S,
    ) {
        viewModel.viewModelScope.launch {
            val result: Resource<R> = try {
                Resource(useCase.run(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource(null, e)
            }
            if (filter?.invoke(result) ?: Resource.hasData(result)) {
                viewModel.setState { newState(result) }
            }
        }
    }
}
