package domain

import androidx.lifecycle.ViewModel

/**
 * Set tnc sca state and sca process in progress: the use case that the view models run for this; [onComplete] runs when it is done. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SetTncScaStateAndScaProcessInProgressUseCase {
    fun execute(viewModel: ViewModel, onComplete: () -> Unit)
}
