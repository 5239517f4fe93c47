package o

private class ShowReadActionHandler(
    private val host: NfcHostScope,
) : () -> Unit {
    /**
     * Sends the same Back navigation action as ReadActionHandler, through the same lookup.
     */
    override fun invoke() {
        // The target handler is looked up through an indirect call on the host.
        (MethodDispatch.call(
            arrayOf<Any?>(host),
            1598841046,
            -1598841035,
            System.identityHashCode(host),
        ) as (Any?) -> Unit).invoke(NfcHostEvent.Navigation.Action.Back)
    }
}
