/*
 * Sends a DefaultAction event to the wrapper's event sink each time it is invoked.
 */
package o

internal class DefaultActionLambda(
    private val wrapper: Wrapper,
) : () -> Unit {

    override fun invoke() = perform()

    fun perform() {
        wrapper.eventSink().invoke(SydeVioContract.Event.DefaultAction)
    }
}
