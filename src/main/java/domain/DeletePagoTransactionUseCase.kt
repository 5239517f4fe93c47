package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.ViewModelRun
import shared.launchFor

/**
 * Deletes a Pago payment (PagoTransactionDetailsViewModel), named by its id, and tells whether it was deleted. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds
 * the payment id and [Run] runs it for a view model.
 */
interface DeletePagoTransactionUseCase : BaseUseCase<String, Boolean, Nothing> {

    /** The deletion of the payment [paymentId], ready to run. */
    operator fun invoke(paymentId: String): Run = Run(this, paymentId)

    /** The deletion of [useCase] for [paymentId]; it runs for a view model and hands the answer to [onResult]. */
    class Run(private val useCase: DeletePagoTransactionUseCase, private val paymentId: String) : ViewModelRun<Boolean> {
        override fun collectIn(viewModel: ViewModel, onResult: (Boolean) -> Unit) =
            useCase.launchFor(viewModel, paymentId, null, onResult)
    }
}
