/*
 * Callback: takes the current string from the host's StateHolder and hands it, wrapped, to
 * access001.
 */
package o

class TripletViewModelAction(private val triplet: EventHost): ()->Unit {
    override fun invoke() {
        onShowSnack()
    }

    private fun onShowSnack() {
        return triplet.access001().invoke(
            NonMemoableDigest.IconCompatParcelizer.ActivityViewModelLazyKt(
                (triplet.access100() as StateHolder).current().write() as String
            )
        )
    }
}
