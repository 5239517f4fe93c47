/*
 * Forwards each Boolean it receives as a CheckedChanged event to the wrapper's event sink.
 */
package o

internal class BooleanResultLambda(
    private val wrapper: Wrapper,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) = handle(p1)

    fun handle(p1: Boolean) {
        wrapper.eventSink().invoke(SydeVioContract.Event.CheckedChanged(p1))
    }
}
