package ro.fenbeto.feature_vignette.model

import common.CarrierModelType
import java.math.BigDecimal
import org.parceler.Parcel

/**
 * A vignette of the user carried to the car details screen to be reissued: its cost, its period and the
 * vehicle it was bought for.
 */
@Parcel
data class VignetteReissueCarrierModel(
    val currency: CarrierModelType?,
    val currencyAmount: BigDecimal?,
    val periodDescription: String?,
    val periodId: Int,
    val referenceCurrency: String?,
    val referenceCurrencyAmount: BigDecimal?,
    val vehicleCategoryId: Int,
    val vehicleCategoryType: String?,
    val vehicleChassisNumber: String?,
    val vehicleCountry: String?,
    val vehicleCountryCode: String,
    val vehicleRegistrationNumber: String,
    val timeUnitsType: String?,
    val timeUnits: Int?,
    val vignetteId: String?,
) {
    companion object {
        /** No vignette to reissue: empty texts, no amounts, no period and no category. */
        @JvmStatic
        fun empty(): VignetteReissueCarrierModel = VignetteReissueCarrierModel(
            null, null, null, 0, null, null, 0, null, null, null, "", "", null, null, null
        )
    }
}
