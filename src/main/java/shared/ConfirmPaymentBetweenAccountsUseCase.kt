package shared

import javax.inject.Inject

/** Confirm payment between accounts: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class ConfirmPaymentBetweenAccountsUseCase @Inject constructor()
