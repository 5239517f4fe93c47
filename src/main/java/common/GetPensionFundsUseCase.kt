package common

import domain.PensionFunds
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Loads the user's pension funds. Its data source is not in the tree, so the dependency-injection component would
 * bind the implementation of [run]; [execute] runs it for a view model.
 */
interface GetPensionFundsUseCase : BaseUseCase<Unit, PensionFunds, Nothing> {

    /** Loads the funds; a failure goes to [onFailure] and to the effect of [onFailureEffect]; [reduceState] folds it in. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        onFailureEffect: (Resource<PensionFunds>) -> E,
        showLoading: Boolean,
        onFailure: (Resource<PensionFunds>) -> Unit,
        reduceState: S.(Resource<PensionFunds>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, null, onFailureEffect, null, null, onFailure, showLoading, reduceState)
}
