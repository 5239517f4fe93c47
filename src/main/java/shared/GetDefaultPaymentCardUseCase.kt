package shared

import javax.inject.Inject

/** Get default payment card: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetDefaultPaymentCardUseCase @Inject constructor()
