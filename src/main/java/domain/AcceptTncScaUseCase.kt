package domain

import androidx.lifecycle.ViewModel

/**
 * Accept tnc sca: the use case that the view models run for this; its pair of acceptance flags goes to [onResult].
 * Its data source is not in the tree, so the dependency-injection component binds the implementation.
 */
interface AcceptTncScaUseCase {
    fun execute(viewModel: ViewModel, onResult: (Pair<Boolean, Boolean>) -> Unit)
}
