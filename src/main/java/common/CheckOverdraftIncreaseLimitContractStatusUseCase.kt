package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftIncreaseLimitIssuingViewModel: checks whether the contract document of the overdraft limit
 * increase of the user was received. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation of [run]; [invoke] binds the params and [Run.execute] runs it for a view model.
 */
interface CheckOverdraftIncreaseLimitContractStatusUseCase :
    BaseUseCase<CheckOverdraftIncreaseLimitContractStatusParams, Boolean, Nothing> {

    /** The check for [params], ready to run. */
    operator fun invoke(params: CheckOverdraftIncreaseLimitContractStatusParams): Run = Run(this, params)

    /** The check of [useCase] for [params]. */
    class Run(
        private val useCase: CheckOverdraftIncreaseLimitContractStatusUseCase,
        private val params: CheckOverdraftIncreaseLimitContractStatusParams,
    ) {
        /** Runs the check for [viewModel] and hands whether the document was received to [onResult]. */
        fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
