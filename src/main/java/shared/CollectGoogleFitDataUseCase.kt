package shared

import javax.inject.Inject

/** Collect google fit data: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CollectGoogleFitDataUseCase @Inject constructor()
