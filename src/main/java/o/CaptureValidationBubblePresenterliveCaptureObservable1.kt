package o

/** The screen of the capture validation bubble, as its callbacks see it: where its events go. */
interface CaptureValidationBubblePresenterliveCaptureObservable1 {
    /** Takes the events of the bubble. */
    fun eventHandler(): (CaptureValidationBubblePresenterliveCaptureObservable31.Event) -> Unit
}
