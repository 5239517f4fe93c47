package shared

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard

/**
 * Get default payment card: loads the card that pays by default. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetDefaultPaymentCardUseCase : BaseUseCase<Unit, MatrixHCECard, Nothing> {

    /** Loads the default card for [viewModel] and hands it to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (MatrixHCECard) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
