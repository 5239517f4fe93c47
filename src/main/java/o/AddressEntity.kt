package o

import androidx.room.Entity
import androidx.room.PrimaryKey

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
)
