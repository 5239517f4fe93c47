package shared

import javax.inject.Inject

/** Check show activity popup: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckShowActivityPopupUseCase @Inject constructor()
