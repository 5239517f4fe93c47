package o

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Enroll subscription: enrolls the client in a subscription. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [withParams] binds the params and [Run] runs it
 * for a view model.
 */
interface EnrollSubscriptionUseCase : BaseUseCase<EnrollSubscriptionParams, Unit, Nothing> {

    /** The enrollment for [params], ready to run. */
    fun withParams(params: EnrollSubscriptionParams): Run = Run(this, params)

    /** The enrollment of [useCase] for [params]; [launch] runs it for a view model and hands the result to [onResult]. */
    class Run(private val useCase: EnrollSubscriptionUseCase, private val params: EnrollSubscriptionParams) {
        fun launch(viewModel: ViewModel, onResult: (Unit) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
