/*
 * Immutable widget model for the hub, marked for Parceler so it can travel inside an Android
 * Parcel.
 */
package ro.fenbeto.businessmodel.hub.model

import org.parceler.Parcel

@Parcel
data class BtHubWidgetModel(
    val key: String,
    val text: String,
    val textColor: String,
    val order: Int,
    val imageUuid: String,
    val backgroundGradient: List<String>,
    val redirectUrl: String,
    val schemaOsDescription: String
)
