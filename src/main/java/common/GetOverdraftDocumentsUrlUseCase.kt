package common

import androidx.lifecycle.ViewModel
import domain.FlowTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Reads the address of the overdraft contract documents. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [launchIn] runs it for a view model.
 */
interface GetOverdraftDocumentsUrlUseCase : BaseUseCase<Unit, String, Nothing> {

    /** Reads the address in the scope of [viewModel] and hands it to [action]. */
    fun launchIn(viewModel: ViewModel, action: suspend (String) -> Unit): Job =
        FlowTask(flow { emit(run(Unit)) }).launchIn(viewModel, action)

    /** Runs it for [viewModel] in the form of the hub's view model; see [EffectUseCaseRun.run] for the callbacks. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<String>) -> Boolean,
        onFailureEffect: (Resource<String>) -> E,
        onSuccessEffect: (Resource<String>) -> E,
        reduceState: S.(Resource<String>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, isFailure, onFailureEffect, onSuccessEffect, null, null, true, reduceState)
}
