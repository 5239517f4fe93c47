package common

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftCardDetailsViewModel: finds the card that the overdraft offer is for. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [observe] runs it for a view
 * model.
 */
interface GetOverdraftOfferCardUseCase : BaseUseCase<Unit, MatrixHCECard, Nothing> {

    /** Finds the card for [viewModel] and hands it to [onResult]. */
    fun observe(viewModel: ViewModel, onResult: (MatrixHCECard) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
