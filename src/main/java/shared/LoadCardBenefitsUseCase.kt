package shared

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import o.CardBenefitsParams
import ro.fenbeto.settings.model.CardBenefitsModel

/**
 * Load card benefits: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface LoadCardBenefitsUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The benefits of the card of [params]. */
    fun execute(params: CardBenefitsParams): Flow<List<CardBenefitsModel>>
}
