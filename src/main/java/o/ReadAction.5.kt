package o

internal class ReadAction(private val generator: FlowScreen) : () -> Unit {
    override fun invoke() = read()

    /**
     * Each call repeats the lookup and sends one Trigger command to the resolved handler.
     */
    fun read() {
        // The command handler is resolved through an indirect lookup keyed on the screen instance.
        (BaseFlowScreen.invokeIndirect(
            arrayOf<Any>(generator),
            1598841046,
            -1598841035,
            System.identityHashCode(generator),
        ) as (Any?) -> Unit)
            .invoke(FlowContract.State.Command.Trigger)
    }
}
