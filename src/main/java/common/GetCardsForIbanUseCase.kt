package common

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the cards of the account (IBAN) that the request names. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] binds the request and [Run] runs it for
 * a view model.
 */
interface GetCardsForIbanUseCase : BaseUseCase<GetCardsForIbanRequest, List<MatrixHCECard>, Nothing> {

    /** The loading for [request], ready to run. */
    fun read(request: GetCardsForIbanRequest): Run = Run(this, request)

    /** The loading by [useCase] for [request]; it runs for a view model and hands the cards to [onResult]. */
    class Run(private val useCase: GetCardsForIbanUseCase, private val request: GetCardsForIbanRequest) {
        fun data(viewModel: ViewModel, onResult: (List<MatrixHCECard>) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)
    }
}
