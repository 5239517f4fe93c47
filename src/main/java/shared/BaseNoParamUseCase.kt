package shared

import javax.inject.Inject

/** Base no param: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class BaseNoParamUseCase @Inject constructor()
