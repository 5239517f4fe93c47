package o

import app.pago.rca.domain.models.address.AddressCountyOrCityListItem

/** A stored locality of the car insurance part (table CityEntity of PagoDb: id, name, countyId), as o/CityDao binds it. */
data class CityEntity(
    val id: Int,
    val name: String,
    val countyId: Int,
) {
    /** This locality as the address pickers list it. */
    fun toAddressItem(): AddressCountyOrCityListItem = AddressCountyOrCityListItem(name, id.toString())
}
