package domain

import androidx.lifecycle.ViewModel
import o.PaymentExperience
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Set payment experience: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] stores the payment experience of the params
 * and tells whether paying above the biometric step is on as stored.
 */
interface SetPaymentExperienceUseCase : BaseUseCase<PaymentExperience, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Stores [args] for [viewModel]: once stored, the effect that [mapEffect] makes is sent; the result is folded into
     * the view model's state with [reducer].
     */
    operator fun <S : ViewState, E : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, *, E>,
        args: PaymentExperience,
        mapEffect: (Resource<Boolean>) -> E,
        reducer: (S, Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(
        this, viewModel, args, null, null, false,
        { result -> if (result.isSuccess()) viewModel.setEffect { mapEffect(result) } },
        null, reducer, 0,
    )
}
