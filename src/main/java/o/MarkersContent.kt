package o

import app.MapScreen

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

/**
 * Draws one map marker for every item of [list]. The item's text is the marker's
 * title and snippet, and a click on the marker goes to [MarkerClickHandler].
 */
internal class MarkersContent(private val list: List<MapItem>, private val generator: MapScreen) {
    @Composable
    operator fun invoke() {
        list.forEach { item: MapItem ->
            // Convert location strings to LatLng
            val position =
                LatLng(
                    item.location.latitude.toDouble(),
                    item.location.longitude.toDouble()
                )

            val markerState = MapMarkerState(position)

            MapMarker(
                state = markerState,
                snippet = item.snippet,
                title = item.title,
                onClick = MarkerClickHandler(generator, item),
            )
        }
    }
}
