package ro.fenbeto.commons.model.address

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import support.NamedEntry

/** A county that a card can be delivered to: its name and its code. */
@Parcel
data class CardDeliveryCounty @ParcelConstructor constructor(
    val countyName: String,
    val code: String
) : NamedEntry {
    override fun getName(): String = countyName
}
