package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Stores the health login state that the params name. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; invoking it binds the params and [Run] runs it
 * for a view model.
 */
interface UpdateHealthLoginStateUseCase : BaseUseCase<HealthLoginParams, Unit, Nothing> {

    /** The update for [params], ready to run. */
    operator fun invoke(params: HealthLoginParams): Run = Run(this, params)

    /** The update by [useCase] for [params]; it runs for a view model and calls [onResult] once it is stored. */
    class Run(private val useCase: UpdateHealthLoginStateUseCase, private val params: HealthLoginParams) {
        fun launch(viewModel: ViewModel, onResult: (Unit) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
