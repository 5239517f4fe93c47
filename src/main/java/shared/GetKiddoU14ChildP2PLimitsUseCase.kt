package shared

import javax.inject.Inject

/** Get kiddo u14 child p2 p limits: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetKiddoU14ChildP2PLimitsUseCase @Inject constructor()
