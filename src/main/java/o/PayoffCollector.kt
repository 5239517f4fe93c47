/*
 * Turns each upstream result, read as a card, into one payoff decision for a downstream collector.
 * The use case's hasOtherCard check decides whether a payoff is possible at all. When it is, the
 * request's total and paid amounts are measured against its base amount. That choice selects the
 * dialog, done or cannot status.
 */
package o

import domain.DataState

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.FlowCollector

internal class PayoffCollector(
    private val collector: FlowCollector<DataState<PayoffState>>,
    private val algorithm: PayoffUseCase,
    private val bytes: PayoffRequest,
) : FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        val payoff: PayoffState = if (algorithm.hasOtherCard(value.data() as MatrixHCECard?)) {
            // Only the excess over the base counts and is never negative: total 150 with base 100
            // gives 50, total 80 gives 0.
            val entireAmount = if (bytes.totalAmount() > bytes.baseAmount()) {
                bytes.totalAmount() - bytes.baseAmount()
            } else {
                0.0
            }
            val depositAmount = if (bytes.write() > bytes.baseAmount()) {
                bytes.write() - bytes.baseAmount()
            } else {
                0.0
            }

            // No paid amount above base means finished, so the amounts are left out.
            if (depositAmount == 0.0) {
                PayoffState(
                    payoffState = PayoffState.Status.PerformPayoffDone,
                )
            } else {
                PayoffState(
                    entireAmount = entireAmount,
                    depositAmount = depositAmount,
                    payoffState = PayoffState.Status.ShowPerformPayoffDialog,
                )
            }
        } else {
            PayoffState(payoffState = PayoffState.Status.CannotPerformPayoff)
        }
        // Exactly one state goes downstream for every value received.
        collector.emit(
            payoff.toDataState(),
        )
    }
}
