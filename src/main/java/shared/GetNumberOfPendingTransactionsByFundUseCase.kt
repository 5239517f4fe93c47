package shared

import javax.inject.Inject

/** Get number of pending transactions by fund: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetNumberOfPendingTransactionsByFundUseCase @Inject constructor()
