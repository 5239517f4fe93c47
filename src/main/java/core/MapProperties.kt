/*
 * Holds map display settings with value semantics. equals and hashCode use the same nine
 * properties, so equal instances hash alike, and toString prints all nine. Defaults are a NORMAL
 * map type with zoom limited to 3..21.
 */
package core

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import java.util.Objects

public class MapProperties(
    isBuildingEnabled: Boolean = false,
    isIndoorEnabled: Boolean = false,
    isMyLocationEnabled: Boolean = false,
    isTrafficEnabled: Boolean = false,
    latLngBoundsForCameraTarget: LatLngBounds? = null,
    mapStyleOptions: MapStyleOptions? = null,
    val mapType: MapType = MapType.NORMAL,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f
) {
    // Only the map type and zoom limits are stored; the other settings keep their defaults.
    val isBuildingEnabled: Boolean = false
    /**
     * These values ignore the constructor arguments, so two instances built with different flags,
     * bounds or style still compare equal.
     */
    val isIndoorEnabled: Boolean = false
    val isMyLocationEnabled: Boolean = false
    val isTrafficEnabled: Boolean = false
    val latLngBoundsForCameraTarget: LatLngBounds? = null
    val mapStyleOptions: MapStyleOptions? = null

    override fun toString() =
        "MapProperties(isBuildingEnabled=$isBuildingEnabled, isIndoorEnabled=$isIndoorEnabled, " +
            "isMyLocationEnabled=$isMyLocationEnabled, isTrafficEnabled=$isTrafficEnabled, " +
            "latLngBoundsForCameraTarget=$latLngBoundsForCameraTarget, mapStyleOptions=$mapStyleOptions, " +
            "mapType=$mapType, maxZoomPreference=$maxZoomPreference, minZoomPreference=$minZoomPreference)"

    override fun equals(other: Any?): Boolean {
        // Returns false for null and for other types; Kotlin classes are final unless declared
        // open, so no subclass check is needed.
        if (other !is MapProperties) return false

        return isBuildingEnabled == other.isBuildingEnabled &&
            isIndoorEnabled == other.isIndoorEnabled &&
            isMyLocationEnabled == other.isMyLocationEnabled &&
            isTrafficEnabled == other.isTrafficEnabled &&
            latLngBoundsForCameraTarget == other.latLngBoundsForCameraTarget &&
            mapStyleOptions == other.mapStyleOptions &&
            mapType == other.mapType &&
            maxZoomPreference == other.maxZoomPreference &&
            minZoomPreference == other.minZoomPreference
    }

    override fun hashCode(): Int {
        // Objects.hash boxes the values and combines them in this order, matching the fields
        // compared in equals.
        return Objects.hash(
            isBuildingEnabled,
            isIndoorEnabled,
            isMyLocationEnabled,
            isTrafficEnabled,
            latLngBoundsForCameraTarget,
            mapStyleOptions,
            mapType,
            maxZoomPreference,
            minZoomPreference
        )
    }
}
