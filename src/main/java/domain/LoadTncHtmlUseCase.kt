package domain

import androidx.lifecycle.ViewModel

/**
 * Load tnc html: the use case that the view models run for this; the loaded terms HTML goes to [onResult]. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface LoadTncHtmlUseCase {
    fun execute(viewModel: ViewModel, onResult: (String) -> Unit)
}
