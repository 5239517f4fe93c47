package common

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of EnrollmentUnownedCardListViewModel: loads the cards that the user can enroll but does not own. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs
 * it for a view model.
 */
interface GetUnownedCardsUseCase : BaseUseCase<Unit, List<MatrixHCECard>, Nothing> {

    /** Loads the cards for [viewModel] and hands them to [onResult] once they are loaded. */
    fun execute(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
