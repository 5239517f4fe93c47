package shared

import javax.inject.Inject

/** Get open new account tnc html: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetOpenNewAccountTNCHtmlUseCase @Inject constructor()
