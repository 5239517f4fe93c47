package ro.fenbeto.enrollment.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The day of the week picked for a recurring payment: its text and its index (-1 when none). */
@Parcel
data class DaysOfWeekCarrierModel @ParcelConstructor constructor(
    val daysOfWeekValue: String,
    val index: Int
)
