/*
 * Builds the padding for a scaffold's main content, then composes that content with it. Insets are
 * turned into padding through the scope's density. Top and bottom are then swapped for zero or for
 * a measured bottom height when top or bottom items exist. Start and end come from the insets,
 * resolved against the layout direction.
 */
package ui

import app.Padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ScaffoldContent(
    private val insets: ContentInsets,
    private val scope: LayoutScope,
    private val topItems: List<LayoutItem>,
    private val bottomItems: List<LayoutItem>,
    private val bottomHeight: Int?,
    private val content: Function3<Padding, Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -914494158, flags, -1,
                "androidx.compose.material.ScaffoldLayoutWithMeasureFix.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:569)"
            )
        }

        val insetsPadding = InsetsPadding.paddingOf(
            insets,
            scope as DensityScope
        )

        // Any top item means the top edge is already covered, so the inset is dropped; for
        // example, one top item gives 0 dp whatever the inset is.
        val top = if (topItems.isEmpty()) {
            insetsPadding.topPadding()
        } else {
            Dps.of(0.0f)
        }

        // The measured height is used only when there are bottom items and a height was given. For
        // example, bottomHeight 120 becomes scope.toDp(120); null or no items falls back to the
        // bottom inset.
        val bottom = if (bottomItems.isNotEmpty() && bottomHeight != null) {
            scope.toDp(bottomHeight)
        } else {
            insetsPadding.bottomPadding()
        }

        // Start and end are resolved with the current layout direction, so they follow reading
        // direction rather than fixed left and right sides.
        val padding = Paddings.paddingValues(
            Paddings.startPadding(
                insetsPadding, scope.layoutDirection()
            ),
            top,
            Paddings.endPadding(
                insetsPadding, scope.layoutDirection()
            ),
            bottom
        )
        // Content gets the finished padding, so it must apply it itself to avoid drawing under top
        // or bottom items.
        content(padding, composer, 0)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
