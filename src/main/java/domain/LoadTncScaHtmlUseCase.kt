package domain

import androidx.lifecycle.ViewModel

/**
 * Load tnc sca html: the use case that the view models run for this; the loaded SCA terms HTML goes to [onResult]. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface LoadTncScaHtmlUseCase {
    fun execute(viewModel: ViewModel, onResult: (String) -> Unit)
}
