package common

import androidx.lifecycle.ViewModel

/**
 * Mark enroll unowned cards as shown: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface MarkEnrollUnownedCardsAsShownUseCase {
    fun execute(viewModel: ViewModel, onResult: (Any?) -> Unit)
}
