/*
 * Stores one car as a Room table row. A String uuid identifies each row, and every other column is
 * nullable, so rows with any details missing can still be stored. As a data class, its equality
 * and copy cover all twenty-two properties.
 */
package o

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name is fixed here, so renaming the class leaves the table name unchanged. uuid is the
 * primary key, so no two rows can share one uuid. Room stores the Boolean columns as integers.
 */
@Entity(tableName = "PagoCarEntity")
data class PagoCarEntity (
    @PrimaryKey val uuid: String,
    val categoryId: Int?,
    val brandId: Int?,
    val model: String?,
    val vin: String?,
    val cc: Int?,
    val seats: Int?,
    val power: Int?,
    val maxWeight: Int?,
    val year: Int?,
    val color: String?,
    val fuelTypeId: Int?,
    val vehiclePurposeId: Int?,
    val inLeasing: Boolean?,
    val idOfLeasingCompany: Int?,
    val registrationNumber: String?,
    val identityCard: String?,
    val firstRegistration: Int?,
    val addressId: String?,
    val isLocalData: Boolean?,
    val createdAt: Long?,
    val complete: Boolean?
) {
    // Same as the primary constructor, with isLocalData left unset.
    constructor(
        uuid: String,
        categoryId: Int?,
        brandId: Int?,
        model: String?,
        vin: String?,
        cc: Int?,
        seats: Int?,
        power: Int?,
        maxWeight: Int?,
        year: Int?,
        color: String?,
        fuelTypeId: Int?,
        vehiclePurposeId: Int?,
        inLeasing: Boolean?,
        idOfLeasingCompany: Int?,
        registrationNumber: String?,
        identityCard: String?,
        firstRegistration: Int?,
        addressId: String?,
        createdAt: Long?,
        complete: Boolean?
    ) : this(
        uuid, categoryId, brandId, model, vin, cc, seats, power, maxWeight, year, color,
        fuelTypeId, vehiclePurposeId, inLeasing, idOfLeasingCompany, registrationNumber, identityCard,
        firstRegistration, addressId, null, createdAt, complete
    )
}
