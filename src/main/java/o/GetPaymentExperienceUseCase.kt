package o

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Get payment experience: reads whether the stored payment experience has paying above the biometric step on. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface GetPaymentExperienceUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Reads the payment experience for [viewModel] and folds it into the view model's state with [reducer]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(this, viewModel, null, null, null, false, null, null, reducer, 0)
}
