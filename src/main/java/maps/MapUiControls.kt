/*
 * Wraps a map's UiSettings and turns each call into one property write on it. It keeps no state of
 * its own, so the last call for a control wins. MapController.settings builds a new wrapper over
 * the map's current UiSettings on every call.
 */
package maps

import com.google.android.gms.maps.UiSettings

/** The UI controls and gestures of a map; each setter goes straight to the map's UiSettings. */
class MapUiControls(private val settings: UiSettings) {

    fun setCompassEnabled(enabled: Boolean) {
        settings.isCompassEnabled = enabled
    }

    fun setIndoorLevelPickerEnabled(enabled: Boolean) {
        settings.isIndoorLevelPickerEnabled = enabled
    }

    fun setToolbarEnabled(enabled: Boolean) {
        settings.isMapToolbarEnabled = enabled
    }

    fun setMyLocationButtonEnabled(enabled: Boolean) {
        settings.isMyLocationButtonEnabled = enabled
    }

    fun setRotateGesturesEnabled(enabled: Boolean) {
        settings.isRotateGesturesEnabled = enabled
    }

    fun setScrollGesturesEnabled(enabled: Boolean) {
        settings.isScrollGesturesEnabled = enabled
    }

    /**
     * This is separate from setScrollGesturesEnabled: it covers only scrolling while a rotate or
     * zoom gesture is under way.
     */
    fun setScrollGesturesDuringRotateOrZoomEnabled(enabled: Boolean) {
        settings.isScrollGesturesEnabledDuringRotateOrZoom = enabled
    }

    fun setTiltGesturesEnabled(enabled: Boolean) {
        settings.isTiltGesturesEnabled = enabled
    }

    fun setZoomControlsEnabled(enabled: Boolean) {
        settings.isZoomControlsEnabled = enabled
    }

    fun setZoomGesturesEnabled(enabled: Boolean) {
        settings.isZoomGesturesEnabled = enabled
    }
}
