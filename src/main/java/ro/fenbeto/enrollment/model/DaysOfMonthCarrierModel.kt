package ro.fenbeto.enrollment.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The day of the month picked for a recurring payment, as its text (empty when none). */
@Parcel
data class DaysOfMonthCarrierModel @ParcelConstructor constructor(
    val daysOfMonthValue: String
)
