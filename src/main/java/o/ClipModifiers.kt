/*
 * Each function returns modifier.clip(shape), chaining the clip after whatever modifier already
 * holds, so the three names are interchangeable.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose's Modifier.clip(shape) under the names the screens use. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun IconCompatParcelizer(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
