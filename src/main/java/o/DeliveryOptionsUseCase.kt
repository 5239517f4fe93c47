package o

import shared.BaseUseCase

/**
 * Loads the costs of delivering the credit card (to the home address or to a branch). Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run]; the view model runs it with
 * `o.execute`.
 */
interface DeliveryOptionsUseCase : BaseUseCase<Unit, DeliveryCosts, Nothing>
