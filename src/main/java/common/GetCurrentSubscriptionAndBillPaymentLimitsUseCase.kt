package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.feature_pago.model.CurrentSubscriptionDataModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the current Pago subscription of the user with its bill-payment limits. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; [asLiveData] runs it for a view model.
 */
interface GetCurrentSubscriptionAndBillPaymentLimitsUseCase : BaseUseCase<Unit, CurrentSubscriptionDataModel, Nothing> {

    /** Runs the loading for [viewModel] and hands the subscription and its limits to [onResult]. */
    fun asLiveData(viewModel: ViewModel, onResult: (CurrentSubscriptionDataModel) -> Unit) =
        launchFor(viewModel, Unit, null, onResult)
}
