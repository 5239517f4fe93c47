package shared

import javax.inject.Inject

/** Get kiddo u14 parent add money fee: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetKiddoU14ParentAddMoneyFeeUseCase @Inject constructor()
