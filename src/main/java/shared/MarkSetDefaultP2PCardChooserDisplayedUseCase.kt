package shared

import androidx.lifecycle.ViewModel

/**
 * Mark set default p 2 p card chooser displayed: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface MarkSetDefaultP2PCardChooserDisplayedUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
