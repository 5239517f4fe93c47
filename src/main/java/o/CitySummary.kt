package o

import app.pago.rca.domain.models.address.AddressCountyOrCityListItem

/** A locality of a county as o/CityDao lists it (columns id and name of table CityEntity). */
data class CitySummary(
    val id: Int,
    val name: String,
) {
    /** This locality as the address pickers list it. */
    fun toAddressItem(): AddressCountyOrCityListItem = AddressCountyOrCityListItem(name, id.toString())
}
