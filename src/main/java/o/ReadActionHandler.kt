package o

private class ReadActionHandler(
    private val host: NfcHostScope,
) : () -> Unit {
    /**
     * Navigates back rather than dismissing the scan, unlike WriteActionHandler; identical to
     * ShowReadActionHandler.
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
