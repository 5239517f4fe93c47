/*
 * Holds one owner or driver as a mutable, parcelable record that also implements the PagoPerson
 * interface. Each interface value is backed by a var whose getter and setter are renamed with
 * @JvmName. That leaves the get and set names free for the explicit overrides below. Those
 * overrides read and write the same vars, so every caller sees one state. The copy constructor
 * fills a person from any BasePagoPerson, and completeness follows the interface's own rule, which
 * isCompleted negates.
 */
package app.pago.rca.domain.models.person

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.parcelize.Parcelize

/** A person of the car insurance flow (an owner or a driver) as the screens, the store and the server hold it. */
@Parcelize
data class PagoRcaPerson(
    var id: String? = null,
    @get:JvmName("createdAt") @set:JvmName("createdAt") var createdAt: Long? = null,
    @get:JvmName("uuid") @set:JvmName("uuid") var uuid: String?,
    @get:JvmName("firstName") @set:JvmName("firstName") var firstName: String?,
    @get:JvmName("lastName") @set:JvmName("lastName") var lastName: String?,
    @get:JvmName("cnp") @set:JvmName("cnp") var cnp: String?,
    @get:JvmName("ci") @set:JvmName("ci") var ci: String?,
    @get:JvmName("directInsurancePolicy") @set:JvmName("directInsurancePolicy") var directInsurancePolicy: String? = null,
    @get:JvmName("driverLicenseStartDate") @set:JvmName("driverLicenseStartDate") var driverLicenseStartDate: Long?,
    @get:JvmName("phoneNumber") @set:JvmName("phoneNumber") var phoneNumber: String?,
    @get:JvmName("company") @set:JvmName("company") var isCompany: Boolean?,
    @get:JvmName("hasDriverLicense") @set:JvmName("hasDriverLicense") var hasDriverLicense: Boolean,
) : PagoPerson {

    /**
     * The id is not taken from the source person and stays null until it is set. Every other
     * interface value is copied as is.
     */
    constructor(person: BasePagoPerson) : this(
        createdAt = person.createdAt,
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

    /** The first and last name as the person lists show them. */
    val fullName: String
        get() = PersonFormatterImplementation(firstName, lastName).fullName

    /** Whether every field that the insurance needs is filled in. */
    val isCompleted: Boolean
        get() = !isIncomplete()

    /**
     * Uses PagoPerson's shared completeness rule unchanged, so this class adds no checks of its
     * own.
     */
    override fun isIncomplete(): Boolean = PagoPerson.DefaultImpls.isIncomplete(this)

    // The interface is Java, whose accessors a Kotlin property cannot override, so they are written out.
    override fun getUuid(): String? = uuid
    /**
     * Each setter writes the same var the constructor filled. A change made through the interface
     * therefore shows in fullName, isCompleted, the parcel, and the data class's equals and
     * hashCode.
     */
    override fun setUuid(uuid: String?) { this.uuid = uuid }
    override fun getFirstName(): String? = firstName
    override fun setFirstName(firstName: String?) { this.firstName = firstName }
    override fun getLastName(): String? = lastName
    override fun setLastName(lastName: String?) { this.lastName = lastName }
    override fun getCnp(): String? = cnp
    override fun setCnp(cnp: String?) { this.cnp = cnp }
    override fun getDriverLicenseStartDate(): Long? = driverLicenseStartDate
    override fun setDriverLicenseStartDate(driverLicenseStartDate: Long?) { this.driverLicenseStartDate = driverLicenseStartDate }
    override fun getCi(): String? = ci
    override fun setCi(ci: String?) { this.ci = ci }
    override fun getPhoneNumber(): String? = phoneNumber
    override fun setPhoneNumber(phoneNumber: String?) { this.phoneNumber = phoneNumber }
    /**
     * Unlike the other values, the licence flag is a non-null Boolean, so this getter never
     * returns null.
     */
    override fun getHasDriverLicense(): Boolean = hasDriverLicense
    override fun setHasDriverLicense(hasDriverLicense: Boolean) { this.hasDriverLicense = hasDriverLicense }
    override fun getDirectInsurancePolicy(): String? = directInsurancePolicy
    override fun setDirectInsurancePolicy(directInsurancePolicy: String?) { this.directInsurancePolicy = directInsurancePolicy }
    override fun isCompany(): Boolean? = isCompany
    override fun setCompany(company: Boolean?) { this.isCompany = company }
    override fun getCreatedAt(): Long? = createdAt
    override fun setCreatedAt(createdAt: Long?) { this.createdAt = createdAt }
}
