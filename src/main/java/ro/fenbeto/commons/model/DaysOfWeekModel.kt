package ro.fenbeto.commons.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The day of the week picked for a recurring transfer: its text and its index (-1 when none). */
@Parcel
data class DaysOfWeekModel @ParcelConstructor constructor(
    val daysOfWeekValue: String,
    val index: Int?
)
