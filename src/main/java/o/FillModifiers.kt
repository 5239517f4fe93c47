/*
 * Four static wrappers over Compose's fill modifiers: fillWidth and fillMaxWidth both append
 * fillMaxWidth, and maxSize and fillSize both append fillMaxSize, each to the given modifier,
 * returning the extended chain.
 */
package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Compose's fillMaxWidth / fillMaxSize modifiers under the name the screens use. */
object FillModifiers {
    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun maxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
