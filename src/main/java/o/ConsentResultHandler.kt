package o


/**
 * Forwards a consent result to the host's event sink: a given consent sends
 * [UiEvent.Consent.Granted], otherwise [UiEvent.Consent.Denied] carrying the message.
 */
internal class ConsentResultHandler(
    private val viewModel: CaptureHost,
) : (String, Boolean) -> Unit {

    override fun invoke(message: String, consentGiven: Boolean) {
        when {
            consentGiven -> viewModel.eventSink().invoke(UiEvent.Consent.Granted)
            else -> viewModel.eventSink().invoke(UiEvent.Consent.Denied(message))
        }
    }
}
