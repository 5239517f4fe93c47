package core

import java.io.Serializable

/** The delivery address of a kid's card, as the screens pass it on: the [address] to show. */
data class DeliveryAddress(val address: String?) : Serializable
