package shared

import javax.inject.Inject

/** Add co insured: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class AddCoInsuredUseCase @Inject constructor()
