/*
 * Loads a transaction summary and then the matching transaction list for the current filter
 * params, and emits both inside one result object. The summary request runs first, and its mapped
 * summary is stored in bodyPart. A subscription flag then chooses between the subscription and
 * regular repository calls. The returned list is narrowed by channel or by merchant, stored in the
 * same bodyPart and emitted. Every step re-reads rampPolicy() rather than capturing it once.
 */
package domain

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

class GetPaymentTransactionsUseCase @InjectConstructor constructor(
    private val mappings: TransactionMappings,
    private val creator: TransactionsRepository,
) : BaseUseCase<TransactionFilterParams, TransactionsResult>() {

    /**
     * Created on first access and then kept for the life of this instance, so each emission hands
     * out the same TransactionsResult, mutated in place.
     */
    private val bodyPartLazy = lazy { TransactionsResult() }
    private val bodyPart by bodyPartLazy

    override fun buildStream(): DataStream<TransactionsResult> {
        // A failed summary request is swapped for an empty SummaryResponse marked COMPUTED, so
        // transactions still load without a summary.
        val merchocom = creator.getSummary(rampPolicy().summaryRequest())
            .switchError { _ -> DataStreams.of(SummaryResponse(), ValueSource.COMPUTED)  }
            .switchMap { result ->
                bodyPart.setSummary(SummaryMapper.toSummary(result))
                // The subscription flag is read only when this inner stream is subscribed, after
                // the summary has been stored.
                DataStream.fromCallable {
                    rampPolicy().isSubscription()
                }
            }
            .switchMap { isSubscription ->
                if (isSubscription) {
                    creator.getSubscriptionTransactions(rampPolicy().requestKey())
                } else {
                    creator.getTransactions(rampPolicy().requestKey())
                }
            }
            .map { list ->
                val paymentDescription = list
                // P2P_BTPAY transactions are matched by channel, all others by merchant
                bodyPart.setTransactions(
                    TransactionLists.toResultList(
                        if (rampPolicy().channel() == TransactionChannel.P2P_BTPAY) {
                            filterByChannel(paymentDescription)
                        } else {
                            filterByMerchant(paymentDescription)
                        }
                    )
                )

                bodyPart
            }

        return merchocom
    }

    private fun filterByMerchant(list: List<TransactionItem>): List<TransactionItem> {
        // Keeps an item only when its payment model's merchant equals the requested merchant,
        // resolving both values again for each item.
        return list.filter {
            // the item's payment model and the requested merchant are resolved through dispatch stubs
            val merchant = (TransactionLists.dispatch(arrayOf<Any?>(it), -558159286, 558159286,
                System.currentTimeMillis().toInt()) as PaymentTransactionModel).merchant
            val params = rampPolicy()
            merchant == TransactionFilterParams.dispatch(arrayOf<Any?>(params), -419451979, 419451979,
                System.identityHashCode(params)) as String?
        }
    }

    private fun filterByChannel(list: List<TransactionItem>): List<TransactionItem> {
        // Keeps only items whose payment model channel equals the requested channel.
        return list.filter {
            (TransactionLists.dispatch(arrayOf<Any?>(it), -558159286, 558159286,
                System.currentTimeMillis().toInt()) as PaymentTransactionModel).channel == rampPolicy().channel()
        }
    }
}
