/*
 * Turns map properties into setter functions of the form (node, value) -> Unit, in two groups. The
 * first group stores values on a MapSettingsNode without touching the map. The second group
 * captures a MapController and forwards each value to it, or to its settings(), as soon as it is
 * called, ignoring the node. Padding is the one map setter that reads node state: it converts with
 * the node's current density and direction. Density or direction must therefore be updated before
 * padding is applied to get the intended pixels, and changing them later does not reapply padding
 * by itself.
 */
package maps

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Built once from paddingOf() with no arguments, so every reference to this default sees the same
 * value.
 */
val DefaultContentPadding: MapPadding = paddingOf()

// Creates the node that holds the state the setters below read from.
internal fun settingsNodeFactory(
    map: MapController,
    cameraState: CameraState,
    contentDescription: String?,
    clickListeners: ClickListeners,
    density: ScreenDensity,
    direction: ContentDirection,
): () -> MapSettingsNode = {
    MapSettingsNode(map, cameraState, contentDescription, clickListeners, density, direction)
}

/**
 * Returns a new lambda that invokes factory on every call; it caches nothing, so each call yields
 * whatever factory produces at that moment.
 */
internal fun <T> wrapFactory(factory: () -> T): () -> T = { factory() }

/**
 * These node updaters only assign fields on the node; the map itself is not changed until a setter
 * such as paddingSetter reads them.
 */
internal val updateDirection: (MapSettingsNode, ContentDirection) -> Unit = { node, direction ->
    node.direction = direction
}

internal val updateCameraState: (MapSettingsNode, CameraState) -> Unit = { node, cameraState ->
    node.cameraState = cameraState
}

internal val updateClickListeners: (MapSettingsNode, ClickListeners) -> Unit = { node, clickListeners ->
    node.clickListeners = clickListeners
}

internal val updateContentDescription: (MapSettingsNode, String?) -> Unit = { node, contentDescription ->
    node.contentDescription = contentDescription
}

internal val updateDensity: (MapSettingsNode, ScreenDensity) -> Unit = { node, density ->
    node.density = density
}

/**
 * From here on, each setter captures the map when it is created, ignores its node argument and
 * applies the value immediately on every call.
 */
internal fun maxZoomSetter(map: MapController): (MapSettingsNode, Float) -> Unit = { _, zoom ->
    map.setMaxZoom(zoom)
}

internal fun minZoomSetter(map: MapController): (MapSettingsNode, Float) -> Unit = { _, zoom ->
    map.setMinZoom(zoom)
}

/**
 * A null bounds value is forwarded unchanged to the map.
 */
internal fun cameraTargetBoundsSetter(map: MapController): (MapSettingsNode, LatLngBounds?) -> Unit = { _, bounds ->
    map.setCameraTargetBounds(bounds)
}

internal fun styleSetter(map: MapController): (MapSettingsNode, MapStyle?) -> Unit = { _, style ->
    map.setStyle(style)
}

internal fun locationProviderSetter(map: MapController): (MapSettingsNode, LocationProvider?) -> Unit = { _, provider ->
    map.setLocationProvider(provider)
}

/**
 * Sends the kind's value property rather than the MapKind itself.
 */
internal fun mapKindSetter(map: MapController): (MapSettingsNode, MapKind) -> Unit = { _, kind ->
    map.setMapKind(kind.value)
}

// Converts the padding to pixels with the node's density and direction.
internal fun paddingSetter(map: MapController): (MapSettingsNode, MapPadding) -> Unit = { node, padding ->
    val density = node.density
    map.setPadding(
        density.toPixels(padding.leftPadding(node.direction)),
        density.toPixels(padding.topPadding()),
        density.toPixels(padding.rightPadding(node.direction)),
        density.toPixels(padding.bottomPadding()),
    )
}

/**
 * These toggles go directly to the controller, while the ones below go through map.settings().
 */
internal fun buildingsSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.setBuildingsEnabled(enabled)
}

internal fun indoorSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.setIndoorEnabled(enabled)
}

internal fun myLocationSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.setMyLocationEnabled(enabled)
}

internal fun trafficSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.setTrafficEnabled(enabled)
}

/**
 * map.settings() is fetched anew on every call rather than being held by the setter.
 */
internal fun compassSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setCompassEnabled(enabled)
}

internal fun indoorLevelPickerSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setIndoorLevelPickerEnabled(enabled)
}

internal fun toolbarSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setToolbarEnabled(enabled)
}

internal fun myLocationButtonSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setMyLocationButtonEnabled(enabled)
}

internal fun rotateGesturesSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setRotateGesturesEnabled(enabled)
}

internal fun scrollGesturesSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setScrollGesturesEnabled(enabled)
}

internal fun scrollDuringRotateOrZoomSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setScrollGesturesDuringRotateOrZoomEnabled(enabled)
}

internal fun tiltGesturesSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setTiltGesturesEnabled(enabled)
}

internal fun zoomControlsSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setZoomControlsEnabled(enabled)
}

/**
 * Like the other settings toggles, the flag is applied to the map's settings at call time, and no
 * copy is kept on the node.
 */
internal fun zoomGesturesSetter(map: MapController): (MapSettingsNode, Boolean) -> Unit = { _, enabled ->
    map.settings().setZoomGesturesEnabled(enabled)
}
