/*
 * Builds the draw steps and outline path for a border, and attaches a border to a UI modifier. The
 * public functions forward to private helpers. One helper draws the content and then a filled or
 * stroked rectangle. Another resets an outline path to rounded bounds and, unless filling,
 * subtracts a copy inset by the width. A third shrinks packed radius pairs. The modifier overloads
 * turn a spec or a packed color into a brush and end in a BorderModifierNodeElement.
 */
package o

import androidx.compose.ui.draw.DrawResult
import androidx.compose.foundation.BorderModifierNodeElement

/**
 * Example: packed components 4 and 1 with f = 2 become 2 and 0, because the second would otherwise
 * go negative.
 */
fun scaleOffset(l: Long, f: Float): Long = clampedOffset(l, f)

fun createLayer(
    scope: DrawCacheScope,
    brush: BorderBrush,
    l: Long,
    l1: Long,
    z: Boolean,
    f: Float,
): DrawResult = drawLayer(scope, brush, l, l1, z, f)

fun applyClip(
    scope: DrawCacheScope,
): DrawResult = clipToRect(scope)

fun createBoxPath(
    path: OutlinePath,
    bounds: RoundedBounds,
    f: Float,
    z: Boolean,
): OutlinePath = layoutBox(path, bounds, f, z)

// Draws only the content.
private fun clipToRect(
    scope: DrawCacheScope,
): DrawResult {
    return scope.onDraw { inner: ContentScope -> inner.drawContent() }
}

// Draws the content, then a rectangle filled (z) or stroked with width f.
private fun drawLayer(
    scope: DrawCacheScope,
    brush: BorderBrush,
    l: Long,
    l1: Long,
    z: Boolean,
    f: Float,
): DrawResult {
    // When filling, the rectangle starts at the origin and spans the scope's whole size, so l and
    // l1 are ignored; when stroking, the caller's offset and size are used.
    val l2 = if (z) Position.Companion.origin() else l
    val l3 = if (z) scope.size() else l1
    val style: PaintStyle =
        if (z) FillStyle.INSTANCE else StrokeStyle(f, 0.0f, 0, 0, 30)
    return scope.onDraw { inner: ContentScope ->
        inner.drawContent()
        // The content is drawn first, so the border rectangle lands on top of it.
        DrawingScope.drawRect(inner as DrawingScope, brush, l2, l3, 0.0f, style, 0, 104)
    }
}

// Shrinks both packed components by f, never below zero.
private fun clampedOffset(l: Long, f: Float): Long =
    PairPacking.pack(
        Math.max(0.0f, PairUnpacking.first(l) - f),
        Math.max(0.0f, PairUnpacking.second(l) - f)
    )

// Resets the path to the bounds; unless z, cuts out the bounds inset by f.
private fun layoutBox(
    path: OutlinePath,
    bounds: RoundedBounds,
    f: Float,
    z: Boolean,
): OutlinePath {
    // Resetting first keeps earlier shapes from building up when the same path object is reused.
    path.reset()
    path.addRoundedBounds(bounds)
    if (!z) {
        val inner = Paths.create()
        inner.addRoundedBounds(buildBounds(f, bounds))
        // Subtracting the inset copy from the outer bounds leaves a ring f thick; with z set, the
        // whole bounds stays filled.
        path.combine(path, inner, PathOperation.Companion.subtract())
    }
    return path
}

private fun buildBounds(
    f: Float,
    bounds: RoundedBounds,
): RoundedBounds {
    val width = bounds.width()
    val height =
        RoundedBounds.dispatch(arrayOf<Any>(bounds), 1763629280, -1763629279, System.identityHashCode(bounds)) as Float
    // Each corner radius is shrunk by the border width and clamped at zero, so the inner corners
    // match the inset edges.
    val l = clampedOffset(bounds.topLeftRadius(), f)
    val l1 = clampedOffset(bounds.topRightRadius(), f)
    val l2 = clampedOffset(bounds.bottomLeftRadius(), f)
    val l3 = clampedOffset(
        RoundedBounds.dispatch(arrayOf<Any>(bounds), 49600035, -49600035, System.identityHashCode(bounds)) as Long,
        f
    )
    // Example: width 100, height 40 and f = 2 give edges 2, 2, 98 and 38. The radius read through
    // dispatch is passed ahead of the bottom-left one.
    return RoundedBounds(f, f, width - f, height - f, l, l1, l3, l2)
}

fun UiModifier.withBorderFrom(
    spec: BorderSpec,
    shape: OutlineShape,
): UiModifier =
    withBorder(spec.width(), spec.fill(), shape)

/**
 * The packed value is wrapped in a SolidBorderBrush so that every overload reaches the brush form.
 */
fun UiModifier.withBorder(
    f: Float,
    l: Long,
    shape: OutlineShape,
): UiModifier = withBorder(f, SolidBorderBrush(l), shape)

fun UiModifier.withBorder(
    f: Float,
    brush: BorderBrush,
    shape: OutlineShape,
): UiModifier =
    then(BorderModifierNodeElement(f, brush, shape) as UiModifier)
