package shared

import androidx.lifecycle.ViewModel

/**
 * Set default p 2 p card: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] makes the card of the params the
 * default P2P card and tells whether it succeeded, [prepare] binds the params and [Run.viewCallback] runs it for a view
 * model.
 */
interface SetDefaultP2PCardUseCase : BaseUseCase<Any, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The change for [params], ready to run. */
    fun prepare(params: SetDefaultP2PCardParams): Run = Run(this, params)

    /** The change of [useCase] for [params]. */
    class Run(private val useCase: SetDefaultP2PCardUseCase, private val params: SetDefaultP2PCardParams) {
        /** Runs the change for [viewModel] and hands whether it succeeded to [onResult]. */
        fun viewCallback(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
