/*
 * Loads the stored delivery address from the repository and maps it into a DeliveryAddress. A
 * failure whose error is a DeliveryAddressNotFoundException becomes a successful, empty address
 * marked COMPUTED, and every other failure passes through unchanged.
 */
package app

import ro.fenbeto.repository.error.api.DeliveryAddressNotFoundException

class GetDeliveryAddress @Injectable constructor(
    private val repository: DeliveryAddressRepository
) : UseCase<DeliveryAddress>() {
    override fun execute(): Outcome<DeliveryAddress> {
        val map = repository.loadDeliveryAddress()
            .map {
                val config = it
                DeliveryAddressMapper.toDeliveryAddress(
                    config
                )
            }
        val switchError =
            map.switchError {
                val throwable = it
                val failure =
                    throwable
                // Only the not-found error counts as normal, so a missing address reaches callers
                // as an empty value rather than as an error.
                if (failure.error() is DeliveryAddressNotFoundException) {
                    val emptyAddress = DeliveryAddress()
                    val origin = DataOrigin.COMPUTED
                    Outcomes.success(
                        emptyAddress,
                        origin
                    )
                } else {
                    Outcomes.failure(throwable)
                }
            }
        return switchError
    }
}
