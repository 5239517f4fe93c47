package o

import java.io.Serializable
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/** A delivery address of a card, as the address screens fill it in and send it to the bank. */
data class DeliveryAddress(
    val name: String? = null,
    val country: String? = null,
    val county: CardDeliveryCounty? = null,
    val city: CardDeliveryCity? = null,
    val prefix: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val building: String? = null,
    val staircase: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val postalCode: String? = null,
) : Serializable
