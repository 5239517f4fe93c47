package o

import app.SizingScope

/**
 * Measures the content and places it shifted left by half its width, plus a tenth of [factor] in pixels.
 */
internal class CenteredOffsetLayout(private val factor: Float) : Function3<SizingScope, SizedElement, SizeLimits, SizingResult> {
    override fun invoke(
        transition: SizingScope,
        indexProvider: SizedElement,
        time: SizeLimits
    ): SizingResult {
        val scope = indexProvider.measureWith(time.packedValue())
        // Integer division rounds down: a measured width of 201 gives 100, so the content shifts
        // 100 px left.
        val routeSize = scope.measuredWidth() / 2
        return transition.buildResult(
            scope.measuredWidth(),
            scope.measuredHeight(),
            keyframesAnimation(
                scope,
                routeSize,
                transition,
                factor
            )
        )
    }
}
