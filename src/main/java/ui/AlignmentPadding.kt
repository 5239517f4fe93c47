/*
 * Adds padding around a child so that one of its alignment lines, such as a baseline, ends up a
 * chosen distance from the start or end of the layout. paddingFromBaseline builds up to two
 * paddingFrom calls through paddingFromWithDefaults, which uses its mask to mark a distance as
 * unspecified. paddingFrom attaches a layout element that holds the line and both distances.
 * alignmentOffsetMeasure does the work at layout time: it measures the child, finds where the line
 * falls, works out the clamped padding on each side and places the child.
 */
@file:JvmName("AlignmentPadding")

package ui

import androidx.compose.foundation.layout.AlignmentLineOffsetDpElement

/**
 * Public form of the axis test; the placement block uses it to pick which coordinate takes the
 * padding.
 */
fun isHorizontalAlignment(line: AlignmentGuide): Boolean {
    return isHorizontal(line)
}

/**
 * Forwards to the private measure step so that code outside this file can call it.
 */
fun measureAlignmentOffset(context: MeasureContext, line: AlignmentGuide, before: Float, after: Float, measurable: MeasurableItem, constraints: Long): LayoutResult {
    return alignmentOffsetMeasure(context, line, before, after, measurable, constraints)
}

// Bit 2 of mask leaves "before" unspecified, bit 4 leaves "after" unspecified.
fun paddingFromWithDefaults(modifier: UiModifier, line: AlignmentGuide, before: Float, after: Float, mask: Int): UiModifier {
    return paddingFrom(
        modifier,
        line,
        if ((mask and 2) != 0) Spacing.defaults.unspecified() else before,
        if ((mask and 4) != 0) Spacing.defaults.unspecified() else after
    )
}

/**
 * Chains the element onto the given modifier; line, before and after are passed through unchanged.
 */
fun paddingFrom(modifier: UiModifier, line: AlignmentGuide, before: Float, after: Float): UiModifier {
    InspectionSupport.isEnabled()
    val inspectorInfo = InspectionSupport.noInfo()
    return modifier.then(AlignmentLineOffsetDpElement(line, before, after, inspectorInfo, 0.toByte()))
}

/**
 * A side adds a modifier only when its distance is specified, so a call that sets both sides
 * chains two elements. Top aligns the first baseline and leaves after unspecified. Bottom aligns
 * the last baseline and leaves before unspecified.
 */
fun paddingFromBaseline(modifier: UiModifier, top: Float, bottom: Float): UiModifier {
    return modifier.then(
        if (!Spacing.same(top, Spacing.defaults.unspecified())) paddingFromWithDefaults(UiModifier.EMPTY, Baselines.first(), top, 0.0f, 4) else UiModifier.EMPTY
    ).then(
        if (!Spacing.same(bottom, Spacing.defaults.unspecified())) paddingFromWithDefaults(UiModifier.EMPTY, Baselines.last(), 0.0f, bottom, 2) else UiModifier.EMPTY
    )
}

private fun alignmentOffsetMeasure(context: MeasureContext, line: AlignmentGuide, before: Float, after: Float, measurable: MeasurableItem, constraints: Long): LayoutResult {
    // The child is measured against a copy of the incoming constraints, and the copy depends on
    // the axis. A child that reports Int.MIN_VALUE for the line is treated as having the line at
    // 0.
    val placeable = measurable.measure(if (isHorizontal(line)) Bounds.copy(constraints, 0, 0, 0, 0, 11) else Bounds.copy(constraints, 0, 0, 0, 0, 14))
    var linePosition = placeable.alignmentPosition(line)
    if (linePosition == Int.MIN_VALUE) {
        linePosition = 0
    }
    val axisSize = if (isHorizontal(line)) placeable.height() else placeable.width()
    val axisMax = if (isHorizontal(line)) Bounds.maxHeight(constraints) else Bounds.maxWidth(constraints)
    val beforePx = if (!Spacing.same(before, Spacing.defaults.unspecified())) context.roundToPixels(before) else 0
    val available = axisMax - axisSize
    // Example for a horizontal line: before 20px, line at 15, child height 30, max height 100.
    // That gives available 70 and paddingBefore clamp(5, 0, 70) = 5. With after 10px, paddingAfter
    // is clamp(15 + 10 - 30, 0, 65) = 0.
    val paddingBefore = IntRanges.clamp(beforePx - linePosition, 0, available)
    // The upper bound subtracts paddingBefore, so the two paddings together never exceed the space
    // left on the axis.
    val paddingAfter = IntRanges.clamp(linePosition + ((if (!Spacing.same(after, Spacing.defaults.unspecified())) context.roundToPixels(after) else 0) - axisSize), 0, available - paddingBefore)
    val width = if (isHorizontal(line)) placeable.width() else Math.max(placeable.width() + paddingBefore + paddingAfter, Bounds.minWidth(constraints))
    val height = if (isHorizontal(line)) Math.max(placeable.height() + paddingBefore + paddingAfter, Bounds.minHeight(constraints)) else placeable.height()
    return MeasureContext.layout(context, width, height, { scope: PlacedItem.Scope ->
        val x = if (isHorizontalAlignment(line)) 0 else if (!Spacing.same(before, Spacing.defaults.unspecified())) paddingBefore else width - paddingAfter - placeable.width()
        val y = if (isHorizontalAlignment(line)) (if (!Spacing.same(before, Spacing.defaults.unspecified())) paddingBefore else height - paddingAfter - placeable.height()) else 0
        PlacedItem.Scope.place(scope, placeable, x, y)
    })
}

private fun isHorizontal(line: AlignmentGuide): Boolean {
    return line is HorizontalGuide
}
