package ro.fenbeto.commons.model

import org.parceler.Parcel

/**
 * The location (consumption point) whose settings the location settings screen edits: its id, its label, the icon
 * it is marked with and whether its bills are shown.
 */
@Parcel
data class LocationSettingsInfo(
    val locationId: Long,
    val locationLabel: String,
    val canShowLocationBills: Boolean,
    val iconUuid: String?,
)
