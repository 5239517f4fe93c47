/*
 * On invocation, calls BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1 with
 * info in a one-element array, two fixed ints and info's identity hash. It casts the result to a
 * one-argument function without a check and invokes it with a fixed event value.
 */
package o

/**
 * Resolves the callback of [info] through [BiometricTokenEncryptionResponse] and
 * passes it the card's event.
 */
internal class ReadEventLambda(
    private val info: getDvReqInfo,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() { write() }

    @Suppress("UNCHECKED_CAST")
    fun write() {
        val target = info
        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(target),
            1598841046,
            -1598841035,
            System.identityHashCode(target),
        ) as Function1<Any?, Any?>)
            .invoke(PathProcInput.IconCompatParcelizer.ActivityViewModelLazyKt.write.read)
    }

}
