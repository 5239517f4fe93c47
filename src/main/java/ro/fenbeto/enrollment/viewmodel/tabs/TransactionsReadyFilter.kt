/*
 * Passes a transactions resource once loading is over and it has either failed or holds no data,
 * so loaded non-empty results are rejected.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.Resource
import ro.fenbeto.commons.model.AccountTransactionModel

internal object TransactionsReadyFilter
    : (Resource<List<AccountTransactionModel>>) -> Boolean {

    override fun invoke(resource: Resource<List<AccountTransactionModel>>): Boolean =
        !resource.isLoading && (resource.isFailed || resource.isEmptyData())
}
