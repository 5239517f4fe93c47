/*
 * Wraps a generator as a no-argument callback that gets a one-argument function from
 * BiometricTokenEncryptionResponse.dispatch and applies it to a fixed value.
 */
package o

internal class RemoteActionCompatParcelizerLambda(private val generator: GOST3410KeyPairGenerator) : Function0<Unit> {

    override fun invoke() {
        RemoteActionCompatParcelizer()
    }

    fun RemoteActionCompatParcelizer() {
        // The generator reaches dispatch twice, in the argument array and by identity hash, and
        // the result is cast unchecked to Function1.
        val owner = generator
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(owner),
            1598841046,
            -1598841035,
            System.identityHashCode(owner)
        ) as Function1<Any?, *>).invoke(CMacWithIV.ActivityViewModelLazyKt.read.RemoteActionCompatParcelizer.write)
    }
}
