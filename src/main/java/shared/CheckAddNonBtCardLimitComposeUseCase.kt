package shared

import javax.inject.Inject

/** Check add non bt card limit compose: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckAddNonBtCardLimitComposeUseCase @Inject constructor()
