/*
 * Turns packed layout constraints into constraints whose minimum height fits a requested number of
 * text lines, using heights measured from one-line and two-line sample text. The first call to
 * invoke measures both samples with the resolved style and caches the first-line height and the
 * per-line increment; later calls reuse these values. The companion's from returns the passed
 * instance, or the last one it built, when direction, style, density scale and font resolver all
 * match, so the cached measurements survive across calls.
 */
package app

/**
 * Derives height constraints for a minimum line count from measured sample text.
 */
class LineHeightConstrainer private constructor(
    val direction: DirectionMode,
    val inputStyle: TextStyleSpec,
    val density: ScreenDensity,
    val fontResolver: Fonts.Resolver,
) {
    private val resolvedStyle: TextStyleSpec = StyleDefaults.resolve(inputStyle, direction)
    /**
     * NaN means not yet measured, and if either cache is NaN, both samples are measured again.
     */
    private var lineHeightCache: Float = Float.NaN
    private var firstLineHeightCache: Float = Float.NaN

    /**
     * Returns [x] with its minimum height set to fit [y] lines, kept between zero and the maximum height.
     */
    fun invoke(x: Long, y: Int): Long {
        // Despite the names, width holds the first-line height and height holds the extra height
        // that each further line adds.
        val width: Float
        val height: Float
        if (firstLineHeightCache.isNaN() || lineHeightCache.isNaN()) {
            width =
                ParagraphMeasurer.measure(
                    SampleText.singleLine(),
                    resolvedStyle,
                    ConstraintsFactory.create(0, 0, 15),
                    density,
                    fontResolver,
                    null,
                    null, 1, 96
                ).height()
            // Subtracting the one-line height from the two-line height gives the per-line
            // increment.
            height =
                ParagraphMeasurer.measure(
                    SampleText.twoLines(),
                    resolvedStyle,
                    ConstraintsFactory.create(0, 0, 15),
                    density,
                    fontResolver,
                    null,
                    null, 2, 96
                ).height() - width
            firstLineHeightCache = width
            lineHeightCache = height
        } else {
            width = firstLineHeightCache
            height = lineHeightCache
        }
        // For y other than 1, the minimum height is round(first + increment*(y-1)), clamped to
        // between 0 and maxHeight. For example, 20 and 18 with y=3 give 56. With y == 1, the
        // existing minimum height is kept.
        val widthCost = if (y != 1) {
            IntRanges.atMost(
                IntRanges.atLeast(
                    FloatRounding.round(width + height * (y - 1)),
                    0
                ),
                ConstraintsBits.maxHeight(x)
            )
        } else {
            ConstraintsBits.minHeight(x)
        }
        // Both widths and the maximum height pass through unchanged.
        val heightCost = ConstraintsBits.maxHeight(x)
        return ConstraintsFactory.of(
            ConstraintsBits.minWidth(x),
            ConstraintsBits.maxWidth(x),
            widthCost,
            heightCost
        )
    }

    companion object {
        /**
         * This single shared slot remembers only the most recently created instance.
         */
        private var last: LineHeightConstrainer? = null

        /**
         * Returns [strategy] or the last created instance when built from the same inputs,
         * otherwise creates and remembers a new one.
         */
        fun from(
            strategy: LineHeightConstrainer?,
            file: DirectionMode,
            textSize: TextStyleSpec,
            bounds: ScreenDensity,
            color: Fonts.Resolver
        ): LineHeightConstrainer =
            if (
                strategy == null ||
                file !== strategy.direction ||
                textSize != strategy.inputStyle ||
                bounds.scale() != strategy.density.scale() ||
                color !== strategy.fontResolver
            ) {
                // Direction and font resolver are compared by identity, style by equality, and
                // density only by its scale value.
                last?.takeIf {
                    file === it.direction &&
                        textSize == it.inputStyle &&
                        bounds.scale() == it.density.scale() &&
                        color === it.fontResolver
                } ?: LineHeightConstrainer(
                    file, StyleDefaults.resolve(textSize, file), bounds, color
                ).also { last = it }
            } else {
                strategy
            }
    }
}
