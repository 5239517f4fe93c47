/*
 * Sends a Confirm click event through the handler resolved from the cipher. The event carries the
 * Boolean read from the cipher's state holder at the moment of invocation.
 */
package o

class CipherStateLambda(private val cipher: SkippingCipher) : Function0<Unit> {
    override fun invoke() {
        sendEvent()
    }

    @Suppress("UNCHECKED_CAST")
    fun sendEvent() {
        val skippingCipher: SkippingCipher = this.cipher
        (BiometricTokenEncryptionResponse.resolve(arrayOf<Any?>(skippingCipher), 1598841046, -1598841035, System.identityHashCode(skippingCipher)) as (Any?) -> Any?)
            .invoke(JPAKERound1Payload.Event.Click.Confirm((this.cipher.stateHolder() as StateHolder).state().value() as Boolean))
    }
}
