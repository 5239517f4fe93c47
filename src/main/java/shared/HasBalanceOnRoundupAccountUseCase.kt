package shared

import androidx.lifecycle.ViewModel

/**
 * Has balance on roundup account: the use case that the view models run for this, with its params (the round-up
 * account as the screen names it); the answer tells whether money is left on the account. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [build] / [execute] bind the
 * request and [Run] runs it for a view model.
 */
interface HasBalanceOnRoundupAccountUseCase : BaseUseCase<Any, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The check for [request], ready to run. */
    fun build(request: Any): Run = Run(this, request)

    /** The check for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The check of [useCase] for [request]; each form runs it for a view model and hands the answer to [onResult]. */
    class Run(private val useCase: HasBalanceOnRoundupAccountUseCase, private val request: Any) {
        fun subscribe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)

        fun launchTask(viewModel: ViewModel, onResult: (Boolean) -> Unit) = subscribe(viewModel, onResult)
    }
}
