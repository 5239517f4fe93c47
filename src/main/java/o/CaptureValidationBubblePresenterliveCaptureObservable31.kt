package o

/** The events that the capture validation bubble sends to its screen. */
object CaptureValidationBubblePresenterliveCaptureObservable31 {
    sealed class Event {
        /** The switch was flipped. */
        object Switched : Event()

        /** The toggle was flipped. */
        object Toggled : Event()

        /** The value changed. */
        object Changed : Event()

        /** The validation was asked for. */
        object Requested : Event()

        /** The bubble's action was triggered. */
        object Triggered : Event()

        /** Text was entered. */
        class TextReceived(val text: String) : Event()

        /** A message was entered. */
        class MessageReceived(val message: String) : Event()

        /** The live capture's validation came back with [result]. */
        class ResultReceived(val result: ValidationResult) : Event()
    }
}
