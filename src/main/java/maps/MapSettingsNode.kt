package maps

/**
 * What a map's settings updaters keep between updates: the map, and the camera, description, click
 * listeners, density and direction last set on it.
 */
class MapSettingsNode(
    val map: MapController,
    var cameraState: CameraState,
    var contentDescription: String?,
    var clickListeners: ClickListeners,
    var density: ScreenDensity,
    var direction: ContentDirection,
)
