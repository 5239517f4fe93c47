package ro.fenbeto.commons.model

import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * The fee of a transfer from an account of one class in one currency: a percentage [fee] of the
 * amount, never less than [minThreshold].
 */
@Parcel
data class AccountsClassFeesModel @ParcelConstructor constructor(
    val accountClass: String?,
    val label: String?,
    val feeType: String?,
    val description: String?,
    val fee: BigDecimal,
    val currency: String?,
    val minThreshold: BigDecimal
)
