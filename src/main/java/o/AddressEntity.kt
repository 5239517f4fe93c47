package o

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.sdkApi.models.BasePagoAddress

/** A stored address of the car insurance part (table AddressEntity of PagoDb), as AddressEntityDao_Impl reads and writes it. */
@Entity(tableName = "AddressEntity")
data class AddressEntity(
    @PrimaryKey val uuid: String,
    val createdAt: Long,
    val streetName: String,
    val streetNumber: String,
    val building: String?,
    val apartment: String?,
    val addressAliasIconId: Int,
    val addressAliasName: String,
    val countyId: Int,
    val cityId: Int,
) {
    /** The stored row of [address] under [uuid], field by field (its locality id goes to cityId). */
    @Ignore
    constructor(uuid: String, address: BasePagoAddress) : this(
        uuid,
        address.createdAt,
        address.streetName,
        address.streetNumber,
        address.building,
        address.apartment,
        address.addressAliasIconId,
        address.addressAliasName,
        address.countyId,
        address.localityId,
    )

    /** The stored address; its alias, county and locality are not resolved here. */
    fun address(): PagoAddress = PagoAddress(
        uuid,
        createdAt,
        streetName,
        streetNumber,
        building,
        apartment,
        addressAliasIconId,
        addressAliasName,
        countyId,
        cityId,
    )
}
