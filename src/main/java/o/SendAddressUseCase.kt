package o

import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Sends the delivery address that the customer chose for the credit card and tells whether it was accepted. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; calling the use
 * case with an address makes the work for that address.
 */
interface SendAddressUseCase : BaseUseCase<DeliveryAddress, Boolean, Nothing> {

    /** The sending of [address], ready to be collected. */
    operator fun invoke(address: DeliveryAddress): FlowTask<Boolean> = FlowTask(flow { emit(run(address)) })
}
