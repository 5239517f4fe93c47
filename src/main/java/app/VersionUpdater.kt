/*
 * Sets both scale axes of a frame from Interpolation.lerp between 0.8 and 1, weighted by one minus
 * the clamped distance between the pager position and index.
 */
package app

import kotlin.math.abs

internal class VersionUpdater(
    private val observer: PagerPosition,
    private val index: Int
) : (GraphicsFrame) -> Unit {
    override fun invoke(frame: GraphicsFrame) {
        val newAlpha = Interpolation.lerp(
            0.8f,
            1f,
            1f - Bounds.clamp(
                abs(observer.currentPage() - index + observer.invoke()),
                0f,
                1f
            )
        )
        frame.setScaleX(newAlpha)
        frame.setScaleY(newAlpha)
    }
}
