@file:JvmName("ZoomStyles")

package core

import androidx.compose.runtime.Composable

/**
 * Returns the style for the given [ZoomImageViewDoubleTapZoom] state, or `null` when it has none.
 */
@Composable
fun zoomStyleFor(zoom: ZoomImageViewDoubleTapZoom): ZoomStyle? =
    when (zoom) {
        ZoomImageViewDoubleTapZoom.Idle -> ZoomStyle.standard()
        ZoomImageViewDoubleTapZoom.Disabled -> null
        ZoomImageViewDoubleTapZoom.Active -> currentZoomStyle()
    }
