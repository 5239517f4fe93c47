package shared

import javax.inject.Inject

/** Check is card in google wallet: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckIsCardInGoogleWalletUseCase @Inject constructor()
