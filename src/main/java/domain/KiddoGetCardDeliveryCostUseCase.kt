package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Kiddo get card delivery cost: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface KiddoGetCardDeliveryCostUseCase : BaseUseCase<Unit, KiddoCardDeliveryCost, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Loads the cost in the scope of [viewModel]; the view model's progress shows while it loads when [showLoading]
     * accepts the loading state, and a result that [condition] accepts is folded into its state with [reducer].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        showLoading: (Resource<KiddoCardDeliveryCost>) -> Boolean,
        condition: (Resource<KiddoCardDeliveryCost>) -> Boolean,
        reducer: (S, Resource<KiddoCardDeliveryCost>) -> S,
    ) = BaseUseCase.execute<KiddoCardDeliveryCost, S>(
        this, viewModel, null, condition, null, showLoading(Resource(null, null, true)), null, null, reducer, 0,
    )
}
