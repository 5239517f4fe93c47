package o

import app.SizingScope

/**
 * Places [rendered] at x = -[routeSize] plus nine tenths of [splitLandingTime] in pixels.
 */
internal fun scaleKeyframes(
    rendered: MeasuredContent,
    routeSize: Int,
    transitionProperty: SizingScope,
    splitLandingTime: Float
): (MeasuredContent.Positioner) -> Unit = { positioner ->
    positioner.placeAt(
        rendered,
        -routeSize + transitionProperty.toPixels(splitLandingTime) / 10 * 9,
        0
    )
}
