/*
 * Holds the vehicle reference lists from a single static-data payload and turns each one into
 * StaticDataItem records. Each map function reads one list, copies id and name, and stamps a type
 * tag from the companion object. Brands and address icons also copy logo, leasing passes null, and
 * fuel, purpose and category pass no logo.
 */
package app.pago.rca.data.dto

import model.StaticDataItem
import o.DocumentProcessingUseCaseResult

data class StaticDataDto(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "fuelTypes")
    val fuelTypes: List<RcaStaticDto>,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "vehiclePurposes")
    val vehiclePurposes: List<RcaStaticDto>,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "carCategories")
    val carCategories: List<RcaStaticDto>,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "brands")
    val brands: List<RcaStaticDto>,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "leasingLegalEntities")
    val leasingLegalEntities: List<LeasingStaticDto>,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "userAddressIcons")
    val userAddressIcons: List<RcaStaticDto>
) {

    /**
     * Type tags written into each StaticDataItem so mixed items can be told apart by source list.
     */
    companion object {
        const val FUEL_TYPE = "FUEL"
        const val PURPOSE = "PURPOSE"
        const val CATEGORY = "CATEGORY"
        const val BRAND = "BRAND"
        const val MODEL = "MODEL"
        const val DATES = "DATES"
        const val ADDRESS_ICONS = "ADDRESS_ICONS"
        const val LEASING = "LEASING"
    }

    /**
     * Output keeps the source order and size, so an empty fuelTypes gives an empty list.
     */
    fun mapFuelData() = fuelTypes.map {
        StaticDataItem(
            id = it.id,
            name = it.name,
            type = FUEL_TYPE
        )
    }

    fun mapPurposeData() = vehiclePurposes.map {
        StaticDataItem(
            id = it.id,
            name = it.name,
            type = PURPOSE
        )
    }

    fun mapCategoryData() = carCategories.map {
        StaticDataItem(
            id = it.id,
            name = it.name,
            type = CATEGORY
        )
    }

    /**
     * Brands copy their logo, unlike the fuel, purpose and category mappings.
     */
    fun mapBrandData() = brands.map {
        StaticDataItem(
            id = it.id,
            name = it.name,
            type = BRAND,
            logo = it.logo
        )
    }

    /**
     * Leasing entries are LeasingStaticDto, and logo is set to null instead of being read from
     * them.
     */
    fun mapLeasingData() = leasingLegalEntities.map {
        StaticDataItem(
            id = it.id,
            name = it.name,
            type = LEASING,
            logo = null
        )
    }

    fun mapAddressIconsData() = userAddressIcons.map {
        StaticDataItem(
            id = it.id,
            name = it.name,
            type = ADDRESS_ICONS,
            logo = it.logo
        )
    }
}
