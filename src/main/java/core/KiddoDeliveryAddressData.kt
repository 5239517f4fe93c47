package core

import java.io.Serializable
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/** The delivery address of a kid's card as the screen receives it: the kid's name and the address fields. */
data class KiddoDeliveryAddressData(
    val kiddoName: String?,
    val county: CardDeliveryCounty,
    val city: CardDeliveryCity,
    val postalCode: String?,
    val street: String?,
    val streetNumber: String?,
    val block: String?,
    val staircase: String?,
    val floor: String?,
    val apartment: String?,
) : Serializable
