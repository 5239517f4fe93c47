/*
 * Wraps a CSHAKEDigest as a no-argument callback: invoking it sends the digest and its identity
 * hash to dispatch, casts the result to a one-argument function and calls it with Primary.
 */
package o

import org.bouncycastle.crypto.digests.CSHAKEDigest

internal class ActionLambda(private val digest: CSHAKEDigest) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(digest),
            1598841046,
            -1598841035,
            System.identityHashCode(digest)
        ) as Function1<CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer, Unit>)
            .invoke(CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer.Primary)
    }
}
