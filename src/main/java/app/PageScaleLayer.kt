/*
 * Acts as a layer callback: each call measures this page's distance from the observed index plus
 * offset, and sets the resulting scale on both axes.
 */
package app

/** Scales a layer between 0.8 and 1 by its distance from the observed position. */
internal class PageScaleLayer(
    private val snapshotObserver: ScrollPosition,
    private val index: Int,
) : (LayerScope) -> Unit {

    override fun invoke(obj: LayerScope) {
        applyScale(obj)
    }

    fun applyScale(layer: LayerScope) {
        val now = snapshotObserver.currentIndex()
        val page = snapshotObserver.invoke()
        val distance = Math.abs(now - index + page)
        // Clamping sends every distance of 1 or more to the same scale.
        val eased = FloatRanges.clamp(distance, 0f, 1f)
        val scale = Interpolation.lerp(0.8f, 1f, 1f - eased)

        layer.setScaleX(scale)
        layer.setScaleY(scale)
    }
}
