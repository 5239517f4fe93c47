package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Loads the terms of the car insurance (GET v1/rca/terms of app.BankingApiService). The component binds the
 * implementation of [run]; [execute] runs it for a view model.
 */
interface GetRcaTermsUseCase : BaseUseCase<Unit, List<RcaTerm>, Nothing> {

    /** Loads the terms; a result that [isFailure] accepts goes to [onFailureEffect], any other to [onSuccess] and [onSuccessEffect]. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<List<RcaTerm>>) -> Boolean,
        onFailureEffect: (Resource<List<RcaTerm>>) -> E,
        onSuccessEffect: (Resource<List<RcaTerm>>) -> E,
        onSuccess: (Resource<List<RcaTerm>>) -> Unit,
        reduceState: S.(Resource<List<RcaTerm>>) -> S,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, isFailure, onFailureEffect, onSuccessEffect, onSuccess, null, true, reduceState)
}
