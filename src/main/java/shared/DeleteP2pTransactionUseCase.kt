package shared

import javax.inject.Inject

/** Delete p2p transaction: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class DeleteP2pTransactionUseCase @Inject constructor()
