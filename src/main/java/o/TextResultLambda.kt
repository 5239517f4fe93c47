/*
 * On each call, sends the holder's current string as TextSubmitted to the wrapper's event sink.
 */
package o

internal class TextResultLambda(
    private val wrapper: Wrapper,
    private val available: ValueHolder<String>,
) : () -> Unit {

    override fun invoke() = perform()

    fun perform() {
        val source = available.current()
        wrapper.eventSink().invoke(SydeVioContract.Event.TextSubmitted(source))
    }
}
