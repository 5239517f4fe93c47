/*
 * Immutable value holding a transaction's date, type and amount, marked for Parceler.
 */
package ro.fenbeto.businessmodel.assetmanagement.model

import java.math.BigDecimal

import org.parceler.Parcel

@Parcel
data class FundLastConfirmedTransaction(
        val date: String,
        val type: String,
        val value: BigDecimal
)
