/*
 * Carries a person's fields between the SDK's BasePagoPerson and the domain PagoRcaPerson. The
 * secondary constructor copies from a BasePagoPerson, and mapToPagoPerson builds a PagoRcaPerson
 * from the current field values. Each field is tagged with a JsonName annotation naming its key.
 */
package app.pago.rca.data.dto

import app.pago.rca.domain.models.person.PagoRcaPerson
import app.pago.rca.sdkApi.models.BasePagoPerson
import o.DocumentProcessingUseCaseResult as JsonName

class PersonDto(
    @field:JsonName("lastModified")
    var lastModified: Long,
    @field:JsonName("createdAt")
    var createdAt: Long?,
    @field:JsonName("uuid")
    var uuid: String?,

    @field:JsonName("firstName")
    var firstName: String?,
    @field:JsonName("lastName")
    var lastName: String?,
    @field:JsonName("cnp")
    var cnp: String?,
    @field:JsonName("ci")
    var ci: String?,

    @field:JsonName("directInsurancePolicy")
    var directInsurancePolicy: String?,
    @field:JsonName("driverLicenseStartDate")
    var driverLicenseStartDate: Long?,

    @field:JsonName("phoneNumber")
    var phoneNumber: String?,

    @field:JsonName("isCompany")
    var isCompany: Boolean?,
    @field:JsonName("hasDriverLicense")
    var hasDriverLicense: Boolean,

) {
    /**
     * lastModified always starts at 0 here. A null createdAt becomes 0L; any other value is
     * converted with toLong(), so 5 becomes 5L.
     */
    constructor(person: BasePagoPerson) : this(
        lastModified = 0,
        createdAt = person.createdAt?.toLong() ?: 0L,
        uuid = person.uuid,
        firstName = person.firstName,
        lastName = person.lastName,
        cnp = person.cnp,
        ci = person.ci,

        directInsurancePolicy = person.directInsurancePolicy,
        driverLicenseStartDate = person.driverLicenseStartDate,

        phoneNumber = person.phoneNumber,

        isCompany = person.isCompany,
        hasDriverLicense = person.hasDriverLicense,
    )

    fun mapToPagoPerson(): PagoRcaPerson {
        // lastModified is not passed on, and a null createdAt becomes 0 again, so both directions
        // turn a missing creation time into zero.
        return PagoRcaPerson(
            createdAt = createdAt ?: 0,
            uuid = uuid,
            firstName = firstName,
            lastName = lastName,
            cnp = cnp,
            ci = ci,
            directInsurancePolicy = directInsurancePolicy,
            driverLicenseStartDate = driverLicenseStartDate,
            phoneNumber = phoneNumber,
            isCompany = isCompany,
            hasDriverLicense = hasDriverLicense,
        )
    }
}
