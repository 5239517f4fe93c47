package domain

import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/** The card delivery address chosen so far, as the address field screens hand it to their view model. */
data class AddressSelectionInput(
    val county: CardDeliveryCounty? = null,
    val city: CardDeliveryCity? = null,
)
