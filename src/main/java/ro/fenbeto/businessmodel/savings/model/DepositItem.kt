/*
 * Holds the terms of one savings deposit as an immutable value, with a factory for a blank
 * placeholder.
 */
package ro.fenbeto.businessmodel.savings.model

import org.parceler.Parcel

/**
 * Parceler generates the Parcelable wrapper for this class, so instances can be passed between
 * Android components.
 */
@Parcel
data class DepositItem(
    val accountClass: String,
    val automaticRollover: Boolean,
    val capitalizable: Boolean,
    val currency: String,
    val customerCategory: String,
    val customerType: String,
    val depositTenor: Int,
    val depositTypeId: String,
    val description: String,
    val alias: String,
    val interestRate: Double,
    val minimumAmount: Int,
    val periodInMonths: Int,
    val periodIndicator: Int,
    val productType: String,
    val shortProductCode: String
) {

    companion object {
        /**
         * Fills every string with empty text and every number with zero, but sets
         * automaticRollover and capitalizable to true.
         */
        fun createEmpty(): DepositItem {
            return DepositItem("",
                true,
                true,
                "",
                "",
                "",
                0,
                "",
                "",
                "",
                0.0,
                0,
                0,
                0,
                "",
                ""
            )
        }
    }
}
