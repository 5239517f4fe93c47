package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.model.InstantPaymentModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the details of the alias payment that [AliasPayTransactionDetailsParams.id] names. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; [read] binds the params and
 * [Run.observe] runs it for a view model.
 */
interface GetAliasPayTransactionDetailsUseCase : BaseUseCase<AliasPayTransactionDetailsParams, InstantPaymentModel?, Nothing> {

    /** The loading for [params], ready to run. */
    fun read(params: AliasPayTransactionDetailsParams): Run = Run(this, params)

    /** The loading of [useCase] for [params]. */
    class Run(private val useCase: GetAliasPayTransactionDetailsUseCase, private val params: AliasPayTransactionDetailsParams) {
        /** Runs the loading for [viewModel] and hands the details to [onResult]. */
        fun observe(viewModel: ViewModel, onResult: (InstantPaymentModel?) -> Unit) =
            useCase.launchFor(viewModel, params, null, onResult)
    }
}
