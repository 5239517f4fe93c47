/*
 * Forwards each fee-configuration resource to the wrapped collector as a fee resource, with the
 * fee computed from the payment amount.
 */
package o

import common.ErrorType
import ro.fenbeto.commons.model.Fee
import common.ResourceStatus

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class AmountFilterCollector internal constructor(
    private val collector: FlowCollector<Resource<Fee>>,
    private val certificate: PaymentParams
) : FlowCollector<Resource<FeeConfig>> {
    override suspend fun emit(value: Resource<FeeConfig>) =
        collector.emit(
            when {
                // Error is checked before failure, so a resource with both yields only the error.
                // A failure becomes a default network error model.
                ResourceStatus.hasError(value) ->
                    Resource(error = value.error)
                ResourceStatus.isFailure(value) ->
                    Resource(errorTransitionModel = ErrorTransitionModel.create(ErrorTransitionModel.DEFAULT, ErrorType.NETWORK))
                else ->
                    Resource(
                        success = value.success?.let {
                            // A null amount counts as zero. The computed value becomes the amount
                            // of a Fee whose other three fields are empty, and a null success
                            // stays null.
                            FeeCalculator.calculateFee(
                                it, certificate.payment.amount ?: BigDecimal.ZERO, false
                            )
                        }?.let { Fee("", "", it, "") }
                    )
            }
        )
}
