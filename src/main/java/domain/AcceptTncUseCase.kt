package domain

import androidx.lifecycle.ViewModel

/**
 * Accept tnc: the use case that the view models run for this; whether the terms were accepted goes to [onResult].
 * Its data source is not in the tree, so the dependency-injection component binds the implementation.
 */
interface AcceptTncUseCase {
    fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit)
}
