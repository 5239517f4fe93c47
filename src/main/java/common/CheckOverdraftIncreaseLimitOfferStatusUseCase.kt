package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftIncreaseLimitDataProcessingViewModel: asks the status of the overdraft limit increase offer of
 * the user (the server's offer status, whose class is not in the tree). Its data source is not in the tree either, so
 * the dependency-injection component binds the implementation of [run]; [invoke] binds the params and [Run.execute]
 * runs it for a view model.
 */
interface CheckOverdraftIncreaseLimitOfferStatusUseCase :
    BaseUseCase<CheckOverdraftIncreaseLimitOfferStatusParams, Any?, Nothing> {

    /** The check for [params], ready to run. */
    operator fun invoke(params: CheckOverdraftIncreaseLimitOfferStatusParams): Run = Run(this, params)

    /** The check of [useCase] for [params]. */
    class Run(
        private val useCase: CheckOverdraftIncreaseLimitOfferStatusUseCase,
        private val params: CheckOverdraftIncreaseLimitOfferStatusParams,
    ) {
        /** Runs the check for [viewModel] and hands the offer status to [onSuccess] once it succeeds. */
        fun execute(viewModel: ViewModel, onSuccess: (Any?) -> Unit) = useCase.launchFor(viewModel, params, null, onSuccess)
    }
}
