package shared

import javax.inject.Inject

/** Get sca state use case1: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetScaStateUseCase1 @Inject constructor()
