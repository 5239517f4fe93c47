package o

import shared.BaseUseCase

/**
 * Loads the delivery address of the customer for the credit card address screen. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; the view model runs it with `o.execute`.
 */
interface AddressOptionsUseCase : BaseUseCase<Unit, DeliveryAddress?, Nothing>
