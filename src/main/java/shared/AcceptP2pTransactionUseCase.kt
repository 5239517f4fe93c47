package shared

import javax.inject.Inject

/** Accept p2p transaction: a use case of the view models. Its request, WalletApi.acceptP2pTransaction, answers with a type that is not in the tree, so only its type is written here. */
class AcceptP2pTransactionUseCase @Inject constructor()
