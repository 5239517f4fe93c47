package shared

import androidx.lifecycle.ViewModel

/**
 * Mark set default p 2 p card chooser displayed: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] records that the chooser was shown
 * and [viewCallback] runs it for a view model.
 */
interface MarkSetDefaultP2PCardChooserDisplayedUseCase : BaseUseCase<Any, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Runs the recording for [viewModel] and calls [onResult] once it is done. */
    fun viewCallback(viewModel: ViewModel, onResult: (Unit) -> Unit) = launchFor(viewModel, null, null, onResult)
}
