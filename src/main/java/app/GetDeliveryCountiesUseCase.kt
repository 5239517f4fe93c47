/*
 * Converts the counties from the repository into a list of CardDeliveryCounty values.
 */
package app

import ro.fenbeto.commons.model.address.CardDeliveryCounty

class GetDeliveryCountiesUseCase @InjectConstructor constructor(
    private val crl: CountyRepository,
): SingleUseCase<List<CardDeliveryCounty>>() {
    override fun execute(): LazyResult<List<CardDeliveryCounty>> {
        // The mapping runs inside the lazy result; each item keeps only its name and code.
        return crl.getCounties().map { it.items().map { item ->
                CardDeliveryCounty(item.name, item.code)
            }.toMutableList()
        }
    }

}
