package o

import app.SizingScope

/**
 * Places [rendered] at x = -[routeSize] plus the [sharedElement] fraction of [splitLandingTime] in pixels.
 */
internal fun offsetKeyframes(
    rendered: MeasuredContent,
    routeSize: Int,
    transitionProperty: SizingScope,
    splitLandingTime: Float,
    sharedElement: Float
): (MeasuredContent.Positioner) -> Unit = { positioner ->
    positioner.placeAt(
        rendered,
        -routeSize + transitionProperty.toPixels(splitLandingTime) * (sharedElement * 100.0f).toInt() / 100,
        0
    )
}
