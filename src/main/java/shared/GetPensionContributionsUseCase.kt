package shared

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get pension contributions: loads the contributions to the private pension of the application of the params. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute]
 * runs it in the scope of a view model, folds the result into its state and then sends the view model the next event.
 */
interface GetPensionContributionsUseCase : BaseUseCase<PensionContributionsParams, PensionContributions, Nothing> {

    /**
     * Loads the contributions of [params]; [reducer] folds the result into the state of [viewModel], and once they
     * loaded without error the event that [nextEvent] gives is sent to [viewModel].
     */
    fun <S : ViewState, E : ViewEvent> execute(
        viewModel: ComposeViewModel<S, E, *>,
        params: PensionContributionsParams,
        nextEvent: (Resource<PensionContributions>) -> E,
        reducer: (S, Resource<PensionContributions>) -> S,
    ) {
        viewModel.viewModelScope.launch {
            val result: Resource<PensionContributions> = try {
                Resource(run(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource(null, e)
            }
            viewModel.setState { reducer(this, result) }
            if (!result.isFailure()) viewModel.setEvent(nextEvent(result))
        }
    }

    /**
     * Loads the contributions of [params]; a result that [filter] accepts is folded into the state of [viewModel] by
     * [onStateChanged], and then the event that [getDispatcher] gives is sent to [viewModel].
     */
    fun <S : ViewState, E : ViewEvent> execute(
        viewModel: ComposeViewModel<S, E, *>,
        params: PensionContributionsParams,
        filter: (Resource<PensionContributions>) -> Boolean,
        getDispatcher: () -> E,
        onStateChanged: (S, Resource<PensionContributions>) -> S,
    ) {
        viewModel.viewModelScope.launch {
            val result: Resource<PensionContributions> = try {
                Resource(run(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource(null, e)
            }
            if (!filter(result)) return@launch
            viewModel.setState { onStateChanged(this, result) }
            viewModel.setEvent(getDispatcher())
        }
    }
}
