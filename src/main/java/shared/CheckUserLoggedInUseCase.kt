package shared

import androidx.lifecycle.ViewModel

/**
 * Checks whether the user is logged in to the bank of an open banking connection. The screens build the request each
 * in their own form, so the params are the request as the screen built it. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [read] / [execute] bind the request and [Run]
 * runs it for a view model.
 */
interface CheckUserLoggedInUseCase : BaseUseCase<Any, Boolean, Nothing> {

    /** The check for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The check for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The check of [useCase] for [request]; each form runs it for a view model and hands whether the user is logged in to [onResult]. */
    class Run(private val useCase: CheckUserLoggedInUseCase, private val request: Any) {
        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)

        fun collectResult(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launch(viewModel, onResult)
    }
}
