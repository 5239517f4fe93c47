package o

import app.SizingScope

/**
 * Places [rendered] at x = -[routeSize] plus a tenth of [splitLandingTime] in pixels.
 */
internal fun keyframesAnimation(
    rendered: MeasuredContent,
    routeSize: Int,
    transitionProperty: SizingScope,
    splitLandingTime: Float
): (MeasuredContent.Positioner) -> Unit = { positioner ->
    positioner.placeAt(
        rendered,
        -routeSize + transitionProperty.toPixels(splitLandingTime) / 10,
        0
    )
}
