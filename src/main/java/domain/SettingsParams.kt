package domain

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.GetCardByNameParams
import shared.launchFor

/**
 * Get card by name (shared.GetCardByNameUseCase), under the name that the generated factory of SettingsViewModel
 * injects: finds the payment card named [GetCardByNameParams.cardName] (null when there is none). Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [invoke] binds the params
 * and [Run.handleResult] runs it for a view model.
 */
interface SettingsParams : BaseUseCase<GetCardByNameParams, MatrixHCECard?, Nothing> {

    /** The lookup for [params], ready to run. */
    operator fun invoke(params: GetCardByNameParams): Run = Run(this, params)

    /** The lookup of [useCase] for [params]. */
    class Run(private val useCase: SettingsParams, private val params: GetCardByNameParams) {
        /** Runs the lookup for [viewModel] and hands the card found (null when none) to [onResult]. */
        fun handleResult(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) =
            useCase.launchFor(viewModel, params, null, onResult)
    }
}
