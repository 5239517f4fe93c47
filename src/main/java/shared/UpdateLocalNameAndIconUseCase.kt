package shared

import androidx.lifecycle.ViewModel
import common.UpdateLocationsParams
import common.UseCaseRun

/**
 * Update local name and icon: stores the locations of a provider with the names and icons that the user gave them.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [withParams] binds the request and [UseCaseRun] runs it for a view model.
 */
interface UpdateLocalNameAndIconUseCase : BaseUseCase<UpdateLocationsParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) = launchFor(viewModel, params as UpdateLocationsParams?) {}

    /** The update for [params], ready to run. */
    fun withParams(params: UpdateLocationsParams): UseCaseRun<UpdateLocationsParams, Unit> = UseCaseRun(this, params)
}
