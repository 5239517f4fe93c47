package shared

import javax.inject.Inject

/** Acknowledge p2p transaction: a use case of the view models. Its request, WalletApi.acknowledgeP2pTransaction, answers with a type that is not in the tree, so only its type is written here. */
class AcknowledgeP2pTransactionUseCase @Inject constructor()
