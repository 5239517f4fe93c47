/*
 * On each call, sends the holder's current builder as DocumentStepSubmitted to the wrapper's event
 * sink.
 */
package o

internal class CaptureResultLambda(
    private val wrapper: Wrapper,
    private val available: ValueHolder<SydeVioWithCountryCodeScreenStepBuilder>,
) : () -> Unit {
    override fun invoke() = perform()

    fun perform() {
        wrapper.eventSink().invoke(SydeVioContract.Event.DocumentStepSubmitted(available.current()))
    }
}
