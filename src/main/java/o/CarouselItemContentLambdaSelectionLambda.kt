/*
 * Sets both scale axes on a graphics layer: 0.6 normally, and 0.4 for an unselected item that lies
 * before or past the visible window; the selected item stays at 0.6.
 */
package o

import kotlin.jvm.internal.Lambda

class CarouselItemContentLambdaSelectionLambda(
    private val selected: Boolean,
    private val beforeStart: Boolean,
    private val pastEnd: Boolean
) : Lambda<Unit>(1), Function1<LayerScope, Unit> {

    override fun invoke(layerScope: LayerScope) {
        applyScale(layerScope)
    }

    // Items outside the visible window are drawn smaller than their neighbours.
    fun applyScale(layerScope: LayerScope) {
        var value = 0.6f
        if (!selected && (beforeStart || pastEnd)) {
            value = 0.4f
        }
        layerScope.scaleX = value
        layerScope.scaleY = value
    }
}
