package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.ui.model.DefaultCardModel

/**
 * Physical cards: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface PhysicalCardsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sets [params] for the next run; returns this use case. */
    fun execute(params: CardsParams): PhysicalCardsUseCase

    /** Gives each result of the runs that follow to [onEach] before the launched callback; returns this use case. */
    fun map(onEach: (List<DefaultCardModel>?) -> Unit): PhysicalCardsUseCase

    /** Runs the use case for [viewModel] and hands each result, the user's physical cards, to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (List<DefaultCardModel>?) -> Unit)
}
