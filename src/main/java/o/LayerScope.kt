package o

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The scope a graphics layer's block configures (scale, alpha, translation...). */
typealias LayerScope = GraphicsLayerScope
