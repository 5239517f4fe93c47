/*
 * Fetches merchant transactions for a query model and hands the list and a more-results flag to
 * the view. The model's five fields are copied into a TransactionsQuery and the use case is
 * launched on this view model. The result is then applied inside runOnView.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.InjectConstructor
import domain.MerchantTransactionsContract
import domain.MerchantTransactionsView
import domain.RetrieveMerchantTransactionsUseCase
import domain.TransactionsQuery
import domain.runOnView
import ro.fenbeto.enrollment.model.MerchantTransactionModel

class MerchantTransactionsViewModel
@InjectConstructor
constructor(
	private val retrieveMerchantTransactionsUseCase: RetrieveMerchantTransactionsUseCase,
) : DataModelViewModel<MerchantTransactionsView>(),
	MerchantTransactionsContract {
	override fun retrieveTransactions(query: MerchantTransactionModel) {
		retrieveMerchantTransactionsUseCase(
			TransactionsQuery(
				query.cardInstanceUuid,
				query.merchant,
				query.mcc,
				query.transactionChannel,
				query.allTransactions,
			)
		).launch(this) { data ->
			runOnView {
				// Transactions are set before the hasMore flag, both from the same result.
				setTransactions(data.transactions)
				setHasMore(data.hasMore)
			}
		}
	}
}
