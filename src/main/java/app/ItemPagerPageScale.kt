package app

import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Scales a page between 0.8 and 1.0 depending on its distance from the current page.
 */
internal class ItemPagerPageScale(
    private val observer: PageState,
    private val index: Int
) : Lambda<Unit>(1), Function1<PageLayerScope, Unit> {
    override fun invoke(window: PageLayerScope) {
        val deltaOffset = abs(observer.currentPage() - index + observer.currentPageOffsetFraction())
        val fraction = Interpolation.lerp(0.8f, 1.0f, 1.0f - Clamping.clamp(deltaOffset, 0.0f, 1.0f))
        window.setScaleX(fraction)
        window.setScaleY(fraction)
    }
}
