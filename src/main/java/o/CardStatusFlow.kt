/*
 * Wraps an upstream flow of Resource<CardDetails>. Collecting it collects the upstream through a
 * CardDetailsStatusCollector built from the caller's collector and cardPayment.
 */
package o

import common.CardDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardStatusFlow(
    private val flow: Flow<Resource<CardDetails>>,
    private val cardPayment: CardPaymentFlow,
) : Flow<Resource<CardDetails>> {
    override suspend fun collect(collector: FlowCollector<Resource<CardDetails>>) {
        flow.collect(CardDetailsStatusCollector(collector, cardPayment))
    }
}
