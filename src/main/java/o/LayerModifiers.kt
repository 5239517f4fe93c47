package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/** Compose's layer modifiers (graphicsLayer and zIndex) under the name the compiled screens use. */
object LayerModifiers {
    /** Modifier.graphicsLayer(block): the block sets the layer's properties. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun layer(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** Modifier.graphicsLayer() with all its defaults. */
    @JvmStatic
    fun layered(modifier: Modifier): Modifier = modifier.graphicsLayer()

    /** Modifier.zIndex(zIndex). */
    @JvmStatic
    fun zOrder(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
