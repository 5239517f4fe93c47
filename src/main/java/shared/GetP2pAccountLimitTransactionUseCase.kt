package shared

import javax.inject.Inject

/** Get p2p account limit transaction: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetP2pAccountLimitTransactionUseCase @Inject constructor()
