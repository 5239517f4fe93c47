/*
 * Models a user's address for the screens. The ten BasePagoAddress values sit in private fields
 * exposed only through the interface getters, next to the optional resolved alias, county and
 * locality. Street name and number are non-null here, so the copy constructor turns a missing
 * value into an empty string. equals and hashCode are written out over all thirteen values, the
 * resolved ones included. Two addresses with the same stored fields but a different resolved
 * county are therefore not equal.
 */
package app.pago.rca.domain.models.address

import app.pago.rca.sdkApi.models.BasePagoAddress

/**
 * An address of the Pago user: the stored fields of [BasePagoAddress] and, once resolved, its alias, county and
 * locality as the pickers list them.
 */
class PagoAddress(
    uuid: String?,
    createdAt: Long?,
    streetName: String,
    streetNumber: String,
    building: String?,
    apartment: String?,
    addressAliasIconId: Int,
    addressAliasName: String?,
    countyId: Int,
    localityId: Int,
    val addressAlias: AddressAlias? = null,
    val county: AddressCountyOrCityListItem? = null,
    val locality: AddressCountyOrCityListItem? = null,
) : BasePagoAddress {

    /**
     * The constructor values go into private vals with a Value suffix. Properties named like the
     * interface's values would create getters that clash with the overridden get functions below.
     */
    private val uuidValue = uuid
    private val createdAtValue = createdAt
    private val streetNameValue = streetName
    private val streetNumberValue = streetNumber
    private val buildingValue = building
    private val apartmentValue = apartment
    private val aliasIconIdValue = addressAliasIconId
    private val aliasNameValue = addressAliasName
    private val countyIdValue = countyId
    private val localityIdValue = localityId

    /** Copies the stored fields of another address; alias, county and locality stay unresolved. */
    constructor(address: BasePagoAddress) : this(
        address.uuid,
        address.createdAt,
        address.streetName ?: "",
        address.streetNumber ?: "",
        address.building,
        address.apartment,
        address.addressAliasIconId,
        address.addressAliasName,
        address.countyId,
        address.localityId,
    )

    override fun getUuid(): String? = uuidValue

    override fun getCreatedAt(): Long? = createdAtValue

    /**
     * Returns a non-null String even where AddressDto returns null, because the copy constructor
     * stores an empty string in that case.
     */
    override fun getStreetName(): String = streetNameValue

    override fun getStreetNumber(): String = streetNumberValue

    override fun getBuilding(): String? = buildingValue

    override fun getApartment(): String? = apartmentValue

    override fun getAddressAliasIconId(): Int = aliasIconIdValue

    override fun getAddressAliasName(): String? = aliasNameValue

    override fun getCountyId(): Int = countyIdValue

    override fun getLocalityId(): Int = localityIdValue

    /**
     * A same-instance check comes first. Otherwise the other object must be a PagoAddress, so an
     * AddressDto with equal values never equals it, and every stored and resolved value must
     * match.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is PagoAddress &&
            uuidValue == other.uuidValue &&
            createdAtValue == other.createdAtValue &&
            streetNameValue == other.streetNameValue &&
            streetNumberValue == other.streetNumberValue &&
            buildingValue == other.buildingValue &&
            apartmentValue == other.apartmentValue &&
            aliasIconIdValue == other.aliasIconIdValue &&
            aliasNameValue == other.aliasNameValue &&
            countyIdValue == other.countyIdValue &&
            localityIdValue == other.localityIdValue &&
            addressAlias == other.addressAlias &&
            county == other.county &&
            locality == other.locality

    /**
     * Folds the same thirteen values in the same order as equals, multiplying by 31 at each step
     * and using 0 for null, so equal addresses hash alike. Int fields are added directly. For
     * example, two addresses that differ only in countyId, 1 against 2, end up with hashes that
     * differ by 31^4 = 923521, since four more steps follow the county id.
     */
    override fun hashCode(): Int {
        var result = uuidValue?.hashCode() ?: 0
        result = 31 * result + (createdAtValue?.hashCode() ?: 0)
        result = 31 * result + streetNameValue.hashCode()
        result = 31 * result + streetNumberValue.hashCode()
        result = 31 * result + (buildingValue?.hashCode() ?: 0)
        result = 31 * result + (apartmentValue?.hashCode() ?: 0)
        result = 31 * result + aliasIconIdValue
        result = 31 * result + (aliasNameValue?.hashCode() ?: 0)
        result = 31 * result + countyIdValue
        result = 31 * result + localityIdValue
        result = 31 * result + (addressAlias?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        return result
    }
}
