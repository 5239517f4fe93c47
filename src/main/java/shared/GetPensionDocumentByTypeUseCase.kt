package shared

import javax.inject.Inject

/** Get pension document by type: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetPensionDocumentByTypeUseCase @Inject constructor()
