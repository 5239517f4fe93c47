package app

/**
 * Layout node that sizes its child to a fraction of the incoming maximum width and/or height.
 */
class FractionalSizeNode(
    private var handle: FillDirection,
    private var scale: Float
) : ModifierChain.Node(), MeasureNode {
    
    override fun measure(
        modifier: LayoutScope,
        configuration: LayoutChild,
        loadingModifier: Long
    ): LayoutResult {
        // Pairs of (minimum, maximum); a bounded axis in the fill direction is fixed to the scaled maximum
        val horizontal = if (!LayoutConstraints.hasBoundedWidth(loadingModifier) || handle == FillDirection.Vertical) {
            LayoutConstraints.minWidth(loadingModifier) to LayoutConstraints.maxWidth(loadingModifier)
        } else {
            val read = NumberRanges.clamp(
                MathRounding.round(LayoutConstraints.maxWidth(loadingModifier) * scale),
                LayoutConstraints.minWidth(loadingModifier),
                LayoutConstraints.maxWidth(loadingModifier)
            )
            read to read
        }
        val vertical = if (!LayoutConstraints.hasBoundedHeight(loadingModifier) || handle == FillDirection.Horizontal) {
            LayoutConstraints.minHeight(loadingModifier) to LayoutConstraints.maxHeight(loadingModifier)
        } else {
            val read = NumberRanges.clamp(
                MathRounding.round(LayoutConstraints.maxHeight(loadingModifier) * scale),
                LayoutConstraints.minHeight(loadingModifier),
                LayoutConstraints.maxHeight(loadingModifier)
            )
            read to read
        }
        val padding = configuration.measure(
            ConstraintsBuilder.build(horizontal.first, horizontal.second, vertical.first, vertical.second)
        )

        val newProgress = LayoutScope.layout(modifier, padding.width(), padding.height()) { scope: MeasuredChild.PlacementScope ->
            MeasuredChild.PlacementScope.place(scope, padding, 0, 0)
        }
        return newProgress
    }

    /**
     * Updates the fraction of the incoming maximum size to fill.
     * 
     * @param scale The new fraction
     */
    fun updateScale(scale: Float) {
        this.scale = scale
    }
    
    /**
     * Updates the direction in which the fraction is applied.
     * 
     * @param handle The new direction
     */
    fun updateHandle(handle: FillDirection) {
        this.handle = handle
    }
}
