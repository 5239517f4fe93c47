package ro.fenbeto.feature_pago.model

import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * A bill provider known to Pago: how the user logs in to it and how its bills' barcodes are read.
 * [isSelected] marks it in a pick list and is not part of its identity.
 */
@Parcel
data class ProviderModel @ParcelConstructor constructor(
    val uuid: String,
    val providerUri: String,
    val imageUrl: String,
    val name: String,
    val onlyScanned: Boolean,
    val hasPassword: Boolean,
    val usernameRegex: String = "",
    val usernameLabel: String = "",
    val pagoId: Int = 0,
    val premiumProvider: Boolean = false,
    val accountValidateUrl: String? = null,
    val resetCredentialUrl: String? = null,
    val usernameLabelEn: String = "",
    val usernameRegexMsg: String = "",
    val avgSyncDuration: BigDecimal = BigDecimal.ZERO,
    val pattern: String = "",
    val barcodeLength: BigDecimal = BigDecimal.ZERO,
    val customAmount: Boolean = false,
    val customClientCode: Boolean = false,
    val customRef: Boolean = false,
    val barcodeUuid: String? = null,
    val scannable: Boolean = false,
    val registerUrl: String = "",
    val order: Int? = null
) {
    @Transient
    var isSelected: Boolean = false
}
