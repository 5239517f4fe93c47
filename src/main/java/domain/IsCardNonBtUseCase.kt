package domain

import androidx.lifecycle.ViewModel

/**
 * Is card non bt: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 * It is also [common.IsCardNonBtUseCase], the form that the confirmation view model calls.
 */
interface IsCardNonBtUseCase : common.IsCardNonBtUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
