package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Looks up a handler for the owner and passes it a fixed capture event.
 */
internal class SelfieCaptureFragmentspecialinlinedviewModelsdefault3DispatchedEventLambda(private val owner: SelfieCaptureFragmentspecialinlinedviewModelsdefault3) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callFunction()
    }
    /**
     * Resolves the handler anew on each call, keyed partly by the owner's identity hash; a
     * non-function result throws ClassCastException here.
     */
    public fun callFunction() {
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this.owner), 1598841046, -1598841035, System.identityHashCode(this.owner)) as Function1<Any?, Any?>).invoke(SelfieCaptureScreenSelfieCaptureResultCompletedCreator.CaptureEvents.Screen.Action.value)
    }
}
