package o

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the cards of the wallet that the user owns. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetOwnedCardsUseCase : BaseUseCase<Unit, List<MatrixHCECard>, Nothing> {

    /** Loads the cards for [viewModel] and hands them to [onResult] once they are loaded. */
    fun execute(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
