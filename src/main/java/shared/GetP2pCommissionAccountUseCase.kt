package shared

import javax.inject.Inject

/** Get p2p commission account: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetP2pCommissionAccountUseCase @Inject constructor()
