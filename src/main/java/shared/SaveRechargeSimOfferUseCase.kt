package shared

/**
 * Save recharge sim offer: sends the recharge that the client confirmed ([SaveOfferRequest]). Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run].
 */
interface SaveRechargeSimOfferUseCase : BaseUseCase<SaveOfferRequest, Unit, Throwable>
