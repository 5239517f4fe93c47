package o

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored person of the car insurance part (table PagoPersonEntity of PagoDb), as PersonDao_Impl reads and writes it. */
@Entity(tableName = "PagoPersonEntity")
data class PersonEntity(
    val uuid: String?,
    @PrimaryKey val id: String,
    val createdAt: Long,
    val firstName: String?,
    val lastName: String?,
    val cnp: String?,
    val ci: String?,
    val directInsurancePolicy: String?,
    val driverLicenseStartDate: Long?,
    val phoneNumber: String?,
    val isCompany: Boolean?,
    val hasDriverLicense: Boolean,
)
