package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Whether the car-insurance partner (Pago) is enabled for the user. Its data source is not in the tree, so the
 * dependency-injection component would bind the implementation of [run]; [execute] runs it for a view model.
 */
interface CheckIsPagoEnabledUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Runs the check; a successful result becomes the effect of [onSuccessEffect]. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        onSuccessEffect: (Resource<Boolean>) -> E,
    ) = EffectUseCaseRun.run(this, viewModel, Unit, null, null, onSuccessEffect, null, null, true, null)
}
