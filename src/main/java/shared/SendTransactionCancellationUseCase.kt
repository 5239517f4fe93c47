package shared

import androidx.lifecycle.ViewModel
import common.CancellationRequestBuilder
import common.ErrorHandler

/**
 * Send transaction cancellation: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SendTransactionCancellationUseCase : BaseUseCase<ErrorHandler, CancellationRequestBuilder, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The cancellation, with the errors going to [handler], ready to run. */
    fun execute(handler: ErrorHandler): Run = Run(this, handler)

    /** The cancellation of [useCase] for [handler]; [sendTo] runs it for a view model and hands the result to [onResult]. */
    class Run(private val useCase: SendTransactionCancellationUseCase, private val handler: ErrorHandler) {
        fun sendTo(viewModel: ViewModel, onResult: (CancellationRequestBuilder) -> Unit) =
            useCase.launchFor(viewModel, handler, null, onResult)
    }
}
