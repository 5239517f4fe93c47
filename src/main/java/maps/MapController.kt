package maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

/** The map the setters in MapSettingUpdaters act on; each call goes straight to the GoogleMap. */
class MapController(private val map: GoogleMap) {

    fun setMaxZoom(zoom: Float) {
        map.setMaxZoomPreference(zoom)
    }

    fun setMinZoom(zoom: Float) {
        map.setMinZoomPreference(zoom)
    }

    fun setCameraTargetBounds(bounds: LatLngBounds?) {
        map.setLatLngBoundsForCameraTarget(bounds)
    }

    fun setStyle(style: MapStyle?) {
        map.setMapStyle(style)
    }

    fun setLocationProvider(provider: LocationProvider?) {
        map.setLocationSource(provider)
    }

    /** Takes the GoogleMap map type value (see [MapKind.value]). */
    fun setMapKind(value: Int) {
        map.mapType = value
    }

    /** Padding in pixels. */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    fun setBuildingsEnabled(enabled: Boolean) {
        map.isBuildingsEnabled = enabled
    }

    fun setIndoorEnabled(enabled: Boolean) {
        map.isIndoorEnabled = enabled
    }

    @Suppress("MissingPermission")
    fun setMyLocationEnabled(enabled: Boolean) {
        map.isMyLocationEnabled = enabled
    }

    fun setTrafficEnabled(enabled: Boolean) {
        map.isTrafficEnabled = enabled
    }

    /** The map's UI controls; read again from the map on every call. */
    fun settings(): MapUiControls = MapUiControls(map.uiSettings)
}
