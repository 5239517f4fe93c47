/*
 * Wraps an owner as a no-argument callback that hands a fixed result event to the owner's current
 * handler.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Passes a fixed result event to the owner's handler.
 */
internal class SelfieCaptureFragmentspecialinlinedviewModelsdefault3OwnerEventLambda(private val owner: SelfieCaptureFragmentspecialinlinedviewModelsdefault3) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        sendEvent()
    }
    public fun sendEvent() {
        // The handler is looked up again on every call rather than cached.
        owner.getModelsFunction().invoke(SelfieCaptureScreenSelfieCaptureResultCompletedCreator.ResultEvents.Event.instance)
    }
}
