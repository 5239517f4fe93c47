/*
 * Builds delivery details from the customer's stored delivery address. Each emission from the
 * repository becomes one DeliveryDetails: a customer without an address gives details carrying
 * only the customer ID; otherwise the address fields are copied in, with the county and city each
 * pairing a name from the address with an ID from the customer. Errors caused by
 * DeliveryAddressNotFoundException become a stream of empty details, and any other error is passed
 * on unchanged.
 */
package app

import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import ro.fenbeto.repository.error.api.DeliveryAddressNotFoundException

class GetDeliveryDetailsUseCase @Injectable constructor(
    private val repository: CustomerRepository
) : ObservableUseCase<DeliveryDetails>() {

    override fun execute(): DataStream<DeliveryDetails> {
        return repository.getDeliveryAddress()
            .map { customer ->
                val address = customer.address()
                // A null county or city name or ID becomes an empty string through orEmpty, so the
                // county and city objects never hold null.
                when (address) {
                    // Only the ID is set here; every other field is left to the one-argument
                    // constructor.
                    null -> DeliveryDetails(customer.id())
                    else -> DeliveryDetails(
                        customer.id(),
                        address.country(),
                        CardDeliveryCounty(
                            address.countyName().orEmpty(),
                            customer.countyId().orEmpty()
                        ),
                        CardDeliveryCity(
                            address.cityName().orEmpty(),
                            customer.cityId().orEmpty()
                        ),
                        address.street(),
                        address.streetNumber(),
                        address.building(),
                        address.staircase(),
                        // these two values are read through the address class's static dispatcher
                        AddressDto.dispatch(
                            arrayOf<Any>(address), 1211666524, -1211666523,
                            System.identityHashCode(address)
                        ) as String?,
                        address.apartment(),
                        AddressDto.dispatch(
                            arrayOf<Any>(address), -1156401993, 1156401993,
                            System.identityHashCode(address)
                        ) as String?,
                        address.details()
                    )
                }
            }
            .switchError { error ->
                when (error.cause()) {
                    // a missing delivery address yields empty details instead of an error
                    is DeliveryAddressNotFoundException -> {
                        // The fallback is tagged DataOrigin.COMPUTED because it is built locally
                        // rather than read from the repository.
                        DataStreams.of(
                            DeliveryDetails(),
                            DataOrigin.COMPUTED
                        )
                    }
                    else -> DataStreams.failure(error)
                }
            }
    }
}
