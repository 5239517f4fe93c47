package domain

import androidx.lifecycle.ViewModel

/**
 * Mark virtual card tooltip as seen: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface MarkVirtualCardTooltipAsSeenUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
