/*
 * Plain data holder for six recurring-savings values, marked with @Parcel so Parceler can pass it
 * through Android Parcels.
 */
package ro.fenbeto.commons.model

import org.parceler.Parcel

@Parcel
data class SavingsRecurrentlyModel(
    val frequency: String,
    val recurrenceAmount: Double,
    val recurrenceDay: Int?,
    val recurrenceDayName: String? = null,
    val scheduledOneTimeTransactionDate: Long = 0,
    val currency: String
)
