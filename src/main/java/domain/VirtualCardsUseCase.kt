package domain

import androidx.lifecycle.ViewModel

/**
 * Virtual cards: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface VirtualCardsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Gives each result of the runs that follow to [onEach] before the launched callback; returns this use case. */
    fun map(onEach: (VirtualCardsResponse) -> Unit): VirtualCardsUseCase

    /** Sets [request] for the next run; returns this use case. */
    fun execute(request: VirtualCardsRequest): VirtualCardsUseCase

    /** Runs the use case for [viewModel] and hands each result to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (VirtualCardsResponse) -> Unit)
}
