/*
 * Builds a square layout sized to the frame's larger dimension and hands placement to
 * CenteringBlock to center the frame.
 */
package o

import kotlin.math.max

internal object CenteringLayoutFactory : Function3<Layer, FrameSource, Constraints, Placed> {

   override fun invoke(
      layer: Layer,
      source: FrameSource,
      constraints: Constraints,
   ) = centered(layer, source, constraints.value())

   fun centered(layer: Layer, names: FrameSource, el: Long): Placed {
      val frame = names.frame(el)
      val width = frame.width()
      val height = frame.height()
      // A 40x10 frame gives side 40, so it sits at (0, 15).
      val fn = max(width, height)
      return Layer.layout(layer, fn, fn, CenteringBlock(frame, fn, width, height))
   }
}
