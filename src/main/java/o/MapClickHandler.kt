package o

import app.MapScreen

import com.google.android.gms.maps.model.LatLng

/**
 * Handles a click on the map itself by sending a selection of an empty item.
 */
internal class MapClickHandler(private val generator: MapScreen) :
Function1<LatLng, Unit> {
    override fun invoke(position: LatLng) {
        val onCalloutClick = generator.onAction

        val latitude = ""
        val longitude = ""
        MapItem(
            "",
            "",
            "",
            "",
            "",
            Coordinates(
                latitude,
                longitude
            )
        ).run { MapAction.Markers.Select(this) }.let(onCalloutClick)
    }
}
