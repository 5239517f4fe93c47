/*
 * Builds a map camera state at the given coordinates and zoom.
 */
package o

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionProvider(private val latLng: LatLng, private val zoom: Float) : Function0<MapCameraState> {

    override operator fun invoke(): MapCameraState {
        val updateBuilder = MapCameraState(0.toByte())
        val position = CameraPosition.fromLatLngZoom(latLng, zoom)
        // Each call returns a new state, so callers never share one instance.
        updateBuilder.setPosition(position)
        return updateBuilder
    }
}
