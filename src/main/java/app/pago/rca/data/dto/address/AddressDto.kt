/*
 * Carries an address as the address endpoint exchanges it, implementing BasePagoAddress by
 * returning private fields from the interface getters. The secondary constructor builds one from
 * any other BasePagoAddress by copying its ten values. Nullable fields keep their nulls, while the
 * alias icon, county and locality ids are plain Ints.
 */
package app.pago.rca.data.dto.address

import app.pago.rca.sdkApi.models.BasePagoAddress
import o.DocumentProcessingUseCaseResult

/** An address as rca/addresses sends and takes it: the fields of [BasePagoAddress]. */
class AddressDto(
    @field:DocumentProcessingUseCaseResult("uuid") private val uuid: String?,
    @field:DocumentProcessingUseCaseResult("createdAt") private val createdAt: Long?,
    @field:DocumentProcessingUseCaseResult("streetName") private val streetName: String?,
    @field:DocumentProcessingUseCaseResult("streetNumber") private val streetNumber: String?,
    @field:DocumentProcessingUseCaseResult("building") private val building: String?,
    @field:DocumentProcessingUseCaseResult("apartment") private val apartment: String?,
    @field:DocumentProcessingUseCaseResult("addressAliasIconId") private val addressAliasIconId: Int,
    @field:DocumentProcessingUseCaseResult("addressAliasName") private val addressAliasName: String?,
    @field:DocumentProcessingUseCaseResult("countyId") private val countyId: Int,
    @field:DocumentProcessingUseCaseResult("localityId") private val localityId: Int,
) : BasePagoAddress {

    /**
     * Copies every getter's value unchanged; unlike PagoAddress's copy constructor, a null street
     * name or number stays null here.
     */
    constructor(address: BasePagoAddress) : this(
        address.uuid,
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

    /**
     * Each getter only returns its stored value. Because the fields are private, these getters are
     * the only way to read them.
     */
    override fun getUuid(): String? = uuid

    override fun getCreatedAt(): Long? = createdAt

    override fun getStreetName(): String? = streetName

    override fun getStreetNumber(): String? = streetNumber

    override fun getBuilding(): String? = building

    override fun getApartment(): String? = apartment

    override fun getAddressAliasIconId(): Int = addressAliasIconId

    override fun getAddressAliasName(): String? = addressAliasName

    override fun getCountyId(): Int = countyId

    override fun getLocalityId(): Int = localityId
}
