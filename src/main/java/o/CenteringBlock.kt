package o

// Places the frame centered inside a square whose side is fn.
internal class CenteringBlock(
    private val instant: Frame,
    private val fn: Int,
    private val position: Int,
    private val per: Int,
) : Function1<Frame.Placer, Unit> {

   override fun invoke(placer: Frame.Placer) {
      place(placer)
   }

   fun place(placer: Frame.Placer) {
      // Each offset is half the leftover side, rounded down: fn 10, position 7 gives 1.
      Frame.Placer.position(placer, instant, (fn - position) / 2, (fn - per) / 2)
   }
}
