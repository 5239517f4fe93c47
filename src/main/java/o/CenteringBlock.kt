package o

import androidx.compose.ui.layout.Placeable as Frame

// Places the frame centered inside a square whose side is fn.
internal class CenteringBlock(
    private val instant: Frame,
    private val fn: Int,
    private val position: Int,
    private val per: Int,
) : Function1<Frame.PlacementScope, Unit> {

   override fun invoke(placer: Frame.PlacementScope) {
      place(placer)
   }

   fun place(placer: Frame.PlacementScope) {
      // Each offset is half the leftover side, rounded down: fn 10, position 7 gives 1.
      with(placer) { instant.place((fn - position) / 2, (fn - per) / 2) }
   }
}
