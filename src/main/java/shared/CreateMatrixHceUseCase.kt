package shared

import javax.inject.Inject

/** Create matrix hce: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CreateMatrixHceUseCase @Inject constructor()
