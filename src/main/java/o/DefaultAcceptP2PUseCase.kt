package o

import javax.inject.Inject

/** Default accept P2P: a use case of the payment card settings view model. Its data source is not in the tree, so only its type is written here. */
class DefaultAcceptP2PUseCase @Inject constructor()
