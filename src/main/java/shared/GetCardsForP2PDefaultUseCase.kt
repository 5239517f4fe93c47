package shared

import javax.inject.Inject

/** Get cards for p2 p default: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetCardsForP2PDefaultUseCase @Inject constructor()
