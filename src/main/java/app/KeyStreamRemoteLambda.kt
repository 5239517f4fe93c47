/*
 * Sends the Cancel capture event, through the callback ScreenCallbacks looks up for the given
 * screen, each time this zero-argument lambda is invoked.
 */
package app

import kotlin.jvm.internal.Lambda

internal class KeyStreamRemoteLambda(
    private val screen: CaptureStepScreen,
) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        sendEvent()
    }

    @Suppress("UNCHECKED_CAST")
    fun sendEvent() {
        (ScreenCallbacks.lookup(
            arrayOf<Any?>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen)
        ) as (Any?) -> Any?).invoke(Onboarding.Capture.Event.Cancel)
    }
}
