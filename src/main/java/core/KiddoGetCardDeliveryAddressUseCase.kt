package core

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Kiddo get card delivery address: loads the address where a kid's card is delivered home. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface KiddoGetCardDeliveryAddressUseCase : BaseUseCase<Unit, DeliveryAddress, Nothing> {

    /**
     * Loads the address in the scope of [viewModel]; the view model's progress shows while it loads when
     * [showLoading] accepts the loading state, and a result that [condition] accepts is folded into its state with
     * [reducer].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        showLoading: (Resource<DeliveryAddress>) -> Boolean,
        condition: (Resource<DeliveryAddress>) -> Boolean,
        reducer: (S, Resource<DeliveryAddress>) -> S,
    ) = BaseUseCase.execute<DeliveryAddress, S>(
        this, viewModel, null, condition, null, showLoading(Resource(null, null, true)), null, null, reducer, 0,
    )
}
