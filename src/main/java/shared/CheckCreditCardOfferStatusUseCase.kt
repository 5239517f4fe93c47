package shared

import javax.inject.Inject

/** Check credit card offer status: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckCreditCardOfferStatusUseCase @Inject constructor()
