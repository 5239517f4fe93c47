package shared

import androidx.lifecycle.ViewModel
import common.InsertLocationFilterParams
import common.UseCaseRun

/**
 * Insert location filter: stores a location label in the filter of the provider locations whose bills are shown.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [withParams] binds the request and [UseCaseRun] runs it for a view model.
 */
interface InsertLocationFilterUseCase : BaseUseCase<InsertLocationFilterParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) = launchFor(viewModel, params as InsertLocationFilterParams?) {}

    /** The insertion for [params], ready to run. */
    fun withParams(params: InsertLocationFilterParams): UseCaseRun<InsertLocationFilterParams, Unit> = UseCaseRun(this, params)
}
