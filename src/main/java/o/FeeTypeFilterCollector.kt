/*
 * Forwards each alias-pay fee resource to the wrapped collector, keeping only the fee whose type
 * matches the payment's fee type.
 */
package o

import common.ErrorType
import ro.fenbeto.commons.model.Fee
import common.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

internal class FeeTypeFilterCollector internal constructor(
    private val collector: FlowCollector<Resource<Fee>>,
    private val certificate: PaymentParams
) : FlowCollector<Resource<AliasPayFees>> {
    /**
     * On success, fees are matched against feeType.toString() and copied into a Fee with an empty
     * fourth field. first() throws NoSuchElementException when none match, and null fees give a
     * null success.
     */
    override suspend fun emit(value: Resource<AliasPayFees>) =
        collector.emit(
            when {
                // Error takes precedence over failure. A failure is replaced by a default network
                // error model.
                ResourceStatus.hasError(value) ->
                    Resource(error = value.error)
                ResourceStatus.isFailure(value) ->
                    Resource(errorTransitionModel = ErrorTransitionModel.create(ErrorTransitionModel.DEFAULT, ErrorType.NETWORK))
                else -> Resource(
                    success = value.success?.fees
                        ?.filter { it.feeType == certificate.payment.feeType.toString() }
                        ?.map { Fee(it.code, it.feeType, it.amount, "") }
                        ?.first()
                )
            }
        )
}
