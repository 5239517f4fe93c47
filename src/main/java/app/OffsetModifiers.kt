/*
 * Adds two offset modifiers to UiModifier. One takes x and y Dimensions that default to zero. The
 * other takes a function from ScreenDensity to PixelOffset.
 */
@file:JvmName("OffsetModifiers")

package app

import androidx.compose.foundation.layout.OffsetElement
import androidx.compose.foundation.layout.OffsetPxElement

fun UiModifier.offset(x: Dimension = Dimension(0.0f), y: Dimension = Dimension(0.0f)): UiModifier {
    return chain(
        OffsetElement(x, y) { info: InspectorDetails ->
            info.properties.put("", x)
            info.properties.put("", y)
        }
    )
}

/**
 * The offset lambda is not called here; it is handed to OffsetPxElement and also recorded for the
 * inspector.
 */
fun UiModifier.offsetPx(offset: (ScreenDensity) -> PixelOffset): UiModifier {
    return chain(
        OffsetPxElement(offset) { info: InspectorDetails ->
            info.properties.put("offset", offset)
        }
    )
}
