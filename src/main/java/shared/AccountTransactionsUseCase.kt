package shared

import javax.inject.Inject

/** Account transactions: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class AccountTransactionsUseCase @Inject constructor()
