package o

class LengthLimitAction(private val sink: EventSink<TextEvent>) : Function1<String, Unit> {
    private val maxLength = 24

    override fun invoke(text: String) {
        // Text longer than 24 characters is silently dropped, so the sink gets no event.
        if (text.length <= maxLength) {
            // Hands the sink and the new event to the screen's dispatcher
            SecureSession.dispatch(arrayOf<Any?>(sink, TextEvent(text)), -321538089, 321538089, System.currentTimeMillis().toInt())
        }
    }
}
