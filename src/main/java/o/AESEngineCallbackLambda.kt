/*
 * A no-argument callback holding an AESEngine. Invoking it gets a one-argument function from
 * BiometricTokenEncryptionResponse.dispatch for that engine and passes it the Closed event value.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import kotlin.jvm.internal.Lambda

internal class AESEngineCallbackLambda(internal val engine: AESEngine) : Lambda<Unit>(0), Function0<Unit> {
    fun notifyCallback() {
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this.engine), 1598841046, -1598841035, System.identityHashCode(this.engine)) as Function1<Any?, *>)
            .invoke(CallbackResult.Screen.Event.Closed.VALUE)
    }

    override fun invoke() {
        notifyCallback()
    }
}
