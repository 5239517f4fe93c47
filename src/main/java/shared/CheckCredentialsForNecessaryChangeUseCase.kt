package shared

import javax.inject.Inject

/** Check credentials for necessary change: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckCredentialsForNecessaryChangeUseCase @Inject constructor()
