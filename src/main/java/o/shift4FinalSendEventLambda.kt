/*
 * Callback that looks up a one-argument function for its screen through the screen's identity hash
 * and invokes it with a fixed event value.
 */
package o

internal class shift4FinalSendEventLambda(private val owner: shift4Final) :
    Function0<Unit> {
        override fun invoke() {
            sendEvent()
    }

    fun sendEvent() {
        val screen = owner
        // An unchecked cast: a lookup result of another type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?,
                Any?>).invoke(GF_double.write.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.write)
    }
}
