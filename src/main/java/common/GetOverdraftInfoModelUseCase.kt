package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftCardDetailsViewModel: loads the overdraft information of the card (none when it has no
 * overdraft). Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [observe] runs it for a view model.
 */
interface GetOverdraftInfoModelUseCase : BaseUseCase<Unit, CardInfoModel.OverdraftInfoModel?, Nothing> {

    /** Loads the information for [viewModel] and hands it to [onResult]. */
    fun observe(viewModel: ViewModel, onResult: (CardInfoModel.OverdraftInfoModel?) -> Unit) =
        launchFor(viewModel, Unit, null, onResult)
}
