/*
 * Callback that passes the host's access001 function a NonMemoableDigest value built with true.
 */
package o

class TripletReadAction(
    private val triplet: EventHost
): ()->Unit {

    override fun invoke() {
        publish()
    }

    private fun publish() {
        return triplet.access001().invoke(
            NonMemoableDigest.IconCompatParcelizer.IconCompatParcelizer_2(
                true
            )
        )
    }
}
