/*
 * Measures every child with constraints running from zero up to the incoming maximum width and
 * height. It then sizes the layout to those maximums and hands placement to ListPrinterLambda.
 */
package o

import kotlin.jvm.internal.Ref

internal object ListPrinterProvider : ChildLayoutPolicy {
    override fun measureChildren(
        bitmap: LayoutScope,
        slides: List<MeasurableChild>,
        durationMs: Long
    ): LayoutResult {
        val slideDuration = LayoutBounds.create(
            0,
            LayoutBounds.maxWidth(durationMs),
            0,
            LayoutBounds.maxHeight(durationMs),
        )

        val shootSlides = slides.map {
            it.measure(slideDuration)
        }

        // Starts at 0 and is shared with the placement lambda, which advances it by each child's
        // height.
        val offsetRef: Ref.IntRef = Ref.IntRef()

        return LayoutScope.layout(
            bitmap,
            LayoutBounds.maxWidth(durationMs),
            LayoutBounds.maxHeight(durationMs),
            ListPrinterLambda(shootSlides, durationMs, offsetRef),
        )
    }
}
