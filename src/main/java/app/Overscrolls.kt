/*
 * Supplies overscroll handling. rememberOverscroll builds an edge-effect handler from composition
 * locals. On Android 12 and later, stretchOverscrollModifier adds a two-step layout that gives
 * content extra room to draw into without changing its reported size.
 */
@file:JvmName("Overscrolls")

package app

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private val stretchOverscrollLayer: UiModifier =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    LayoutModifiers.withLayout(
      LayoutModifiers.withLayout(
        UiModifier,
        { scope: LayoutScope, measurable: MeasurableNode, constraints: PackedConstraints ->
          val placeable = measurable.measure(constraints)
          // Reports the child's size shrunk by extra, floored at 0, and shifts it back by half of
          // extra so the content lands at its usual origin.
          val extra = scope.toPixels(DpUnits.of(Elevations.maxSupported() * 2.0f))
          LayoutScope.layoutOf(
            scope,
            IntRanges.atLeast(placeable.measuredWidth() - extra, 0),
            IntRanges.atLeast(placeable.measuredHeight() - extra, 0),
          ) { placement: MeasuredNode.Placement ->
            MeasuredNode.Placement.placeWithLayer(
              placement,
              placeable,
              -extra / 2 - (placeable.width() - placeable.measuredWidth()) / 2,
              -extra / 2 - (placeable.height() - placeable.measuredHeight()) / 2,
              null,
              12,
            )
          }
        },
      ),
      { scope: LayoutScope, measurable: MeasurableNode, constraints: PackedConstraints ->
        val placeable = measurable.measure(constraints)
        // extra is twice the maximum supported elevation, in pixels; with 20 px, 100x100 content
        // gives a 120x120 node with the content placed at 10,10.
        val extra = scope.toPixels(DpUnits.of(Elevations.maxSupported() * 2.0f))
        LayoutScope.layoutOf(
          scope,
          placeable.width() + extra,
          placeable.height() + extra,
        ) { placement: MeasuredNode.Placement ->
          MeasuredNode.Placement.place(placement, placeable, extra / 2, extra / 2)
        }
      },
    )
  } else {
    UiModifier
  }

@Composable
fun rememberOverscroll(): OverscrollHandler {
  val context = ContextLocals.localContext().current
  val configuration = OverscrollLocals.localConfiguration().current
  return if (configuration != null) {
    // Remembered per context and configuration, so a new handler is built only when one of them
    // changes; without a configuration the shared NoOpOverscroll is returned.
    remember(context, configuration) { EdgeEffectOverscroll(context, configuration) }
  } else {
    NoOpOverscroll
  }
}

fun stretchOverscrollModifier(): UiModifier = stretchOverscrollLayer
