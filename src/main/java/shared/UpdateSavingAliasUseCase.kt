package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Update saving alias: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]. The screens build the request
 * each in their own form, so the params are the request as the screen built it.
 */
interface UpdateSavingAliasUseCase : BaseUseCase<Any, Unit, Nothing> {
    /** Updates the alias that [params] asks for, in the scope of [viewModel]. */
    fun execute(viewModel: ViewModel, params: Any? = null) {
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) { run(params) }
    }

    /**
     * Updates the alias that [params] asks for in the scope of [viewModel]. Once [completionFilter] accepts the
     * result, the view model sends the effect of [successEffect] when [successFilter] accepts it too, and the result is
     * folded into the view model's state with [updateState].
     */
    operator fun <S : ViewState, E : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, *, E>,
        params: Any,
        successFilter: (Resource<Unit>) -> Boolean,
        completionFilter: (Resource<Unit>) -> Boolean,
        successEffect: () -> E,
        updateState: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, completionFilter, null, false,
        { if (successFilter(it)) viewModel.setEffect(successEffect) }, null, updateState, 0,
    )

    /** [invoke] in the form that the saving settings call: [canStart] is its success filter, [finishBusy] its completion filter. */
    fun <S : ViewState, E : ViewSideEffect> launch(
        viewModel: ComposeViewModel<S, *, E>,
        params: Any,
        canStart: (Resource<Unit>) -> Boolean,
        finishBusy: (Resource<Unit>) -> Boolean,
        resultToStatus: () -> E,
        successReducer: S.(Resource<Unit>) -> S,
    ) = invoke(viewModel, params, canStart, finishBusy, resultToStatus) { state, result -> state.successReducer(result) }
}
