package app

internal class CaptureValidationBubblePresenterliveCaptureObservable1BubbleToggle(
    private val observable: CaptureValidationBubblePresenterliveCaptureObservable1
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        observable.eventHandler().invoke(CaptureValidationBubblePresenterliveCaptureObservable31.Bubble.Toggle.Changed)
    }
}
