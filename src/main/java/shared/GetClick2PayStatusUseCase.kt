package shared

import javax.inject.Inject

/** Get click2 pay status: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetClick2PayStatusUseCase @Inject constructor()
