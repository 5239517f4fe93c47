package o

import androidx.lifecycle.ViewModel

/**
 * Marks the manual enrollment tutorial as shown, in the form the view models call. The store behind
 * it is not in the tree, so the dependency-injection component binds the implementation.
 */
interface MarkManualEnrollmentTutorialAsShownUseCase {
    fun execute(viewModel: ViewModel, onResult: (Any?) -> Unit)
}
