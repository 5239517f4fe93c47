/*
 * Composable that keeps one ZoomImageInterpolator per environment and gesture listener, and passes
 * it the current zoom on each composition.
 */
package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberZoomInterpolate(
    zoom: ZoomTarget,
    environment: ZoomEnvironment =
        ZoomLocals.localEnvironment().current
) : ZoomImageInterpolator {
    val gestureListener = ZoomGestures.rememberGestureListener(environment)
    val latestZoom = ZoomStates.rememberLatest(zoom)
    // Zoom is not a key, so a changed target reaches the same instance through update.
    val interpolate = remember(environment, gestureListener) {
        ZoomImageInterpolator(environment, gestureListener, latestZoom)
    }
    interpolate.update(latestZoom)
    return interpolate
}
