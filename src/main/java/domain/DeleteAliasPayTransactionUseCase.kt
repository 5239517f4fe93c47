package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Deletes the alias payment that [DeleteAliasPaymentParams.transactionId] names and tells whether it was deleted. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read] binds the
 * params and [Run.observe] runs it for a view model.
 */
interface DeleteAliasPayTransactionUseCase : BaseUseCase<DeleteAliasPaymentParams, Boolean, Nothing> {

    /** The deletion for [params], ready to run. */
    fun read(params: DeleteAliasPaymentParams): Run = Run(this, params)

    /** The deletion of [useCase] for [params]. */
    class Run(private val useCase: DeleteAliasPayTransactionUseCase, private val params: DeleteAliasPaymentParams) {
        /** Runs the deletion for [viewModel] and hands whether the payment was deleted to [onResult]. */
        fun observe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
