package o

import androidx.lifecycle.ViewModel

/**
 * Marks the owned-cards enrollment screen as shown, in the form the view models call (as
 * common.MarkEnrollUnownedCardsAsShownUseCase for the unowned cards). The store behind it is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface MarkEnrollOwnedCardsAsShownUseCase {
    fun execute(viewModel: ViewModel, onResult: (Any?) -> Unit)
}
