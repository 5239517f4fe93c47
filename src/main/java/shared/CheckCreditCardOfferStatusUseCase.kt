package shared

import androidx.lifecycle.ViewModel

/**
 * Check credit card offer status: checks whether the credit card offer of [CreditCardOfferStatusParams.referenceNumber]
 * is active. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [invoke] binds the params and [Run.subscribe] runs it for a view model.
 */
interface CheckCreditCardOfferStatusUseCase : BaseUseCase<CreditCardOfferStatusParams, Boolean, Nothing> {

    /** The check for [params], ready to run. */
    operator fun invoke(params: CreditCardOfferStatusParams): Run = Run(this, params)

    /** The check of [useCase] for [params]. */
    class Run(private val useCase: CheckCreditCardOfferStatusUseCase, private val params: CreditCardOfferStatusParams) {
        /** Runs the check for [viewModel] and hands whether the offer is active to [onResult]. */
        fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
