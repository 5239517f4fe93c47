/*
 * Dismisses the capture by reporting a finished event flagged false with an empty string, then
 * requesting a close navigation.
 */
package o

class SelfieCaptureLabelAction(
    private val created: SelfieCaptureHost
) : () -> Unit {

    override fun invoke() = dismiss()

    fun dismiss() {
        created.onResult().invoke(SelfieCaptureResult.Event.Finished(false, ""))
        // The dispatched value is cast unchecked to a one-argument function, which receives the
        // close event.
        @Suppress("UNCHECKED_CAST")
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf(created), 1598841046, -1598841035, System.identityHashCode(created)
        ) as (Any?) -> Any?).invoke(SelfieCaptureResult.Event.Action.Navigation.Close.INSTANCE)
    }
}
