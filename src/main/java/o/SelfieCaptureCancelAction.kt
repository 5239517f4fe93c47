/*
 * Forwards a string to the host's result callback as a finished event flagged true.
 */
package o

class SelfieCaptureCancelAction(
    private val created: SelfieCaptureHost
) : (String) -> Unit {

    override fun invoke(s: String) = complete(s)

    fun complete(s: String) {
        created.onResult().invoke(SelfieCaptureResult.Event.Finished(true, s))
    }
}
