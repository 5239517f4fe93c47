/*
 * Runs as a no-argument callback: it gets a one-argument function from
 * BiometricTokenEncryptionResponse.dispatch for the host and calls it with a fixed
 * NonMemoableDigest value.
 */
package o

class TripletActivityAction (
    private val triplet: EventHost
) : () -> Unit {

    override fun invoke() {
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(triplet),
            1598841046,
            -1598841035,
            System.identityHashCode(triplet)
        ) as Function1<Any?, Any?>)
            .invoke(NonMemoableDigest.read.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKt)
    }

}
