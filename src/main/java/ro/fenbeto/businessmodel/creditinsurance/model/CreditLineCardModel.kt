/*
 * Holds cardInstanceUuid, creditLineValue and cardName as read-only values; @Parcel marks it for
 * Parceler.
 */
package ro.fenbeto.businessmodel.creditinsurance.model

import java.math.BigDecimal
import org.parceler.Parcel

@Parcel
data class CreditLineCardModel(
        val cardInstanceUuid: String,
        val creditLineValue: BigDecimal,
        val cardName: String)
