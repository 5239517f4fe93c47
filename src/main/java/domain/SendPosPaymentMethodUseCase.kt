package domain

import androidx.lifecycle.ViewModel
import o.PosPaymentMethod
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Send pos payment method: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] sends the payment method of the params.
 */
interface SendPosPaymentMethodUseCase : BaseUseCase<PosPaymentMethod, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sends [args] for [viewModel]. */
    operator fun invoke(viewModel: ComposeViewModel<*, *, *>, args: PosPaymentMethod) =
        BaseUseCase.execute<Unit, ViewState>(this, viewModel, args, null, null, false, null, null, null, 0)
}
