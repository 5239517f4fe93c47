package o

import app.ObservableValue

/**
 * Scales a measured size by [scale] and stores the result in [target] when it differs from the
 * size already stored there.
 */
internal class OffsetAdjuster(
        private val scale: Float,
        private val target: ObservableValue<PackedSize>) :
        (PackedSize) -> Unit {

    /**
     * Unwraps the boxed size to its packed Long before scaling.
     */
    override fun invoke(state: PackedSize) {
        adjust(state.read())
    }

    fun adjust(unscaledOffset: Long) {
        // With scale 2, a 10 by 5 size becomes 20 by 10.
        val scaledWidth = scale * PackedSize.width(unscaledOffset)
        val scaledHeight = scale * PackedSize.height(unscaledOffset)

        // Only write when the stored size actually changes.
        if (PackedSize.width(target.read().read()) != scaledWidth
                || PackedSize.height(target.read().read()) != scaledHeight) {
            target.read(PackedSize.box(FloatPacking.write(scaledWidth, scaledHeight)))
        }
    }
}
