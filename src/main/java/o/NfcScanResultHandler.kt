/*
 * Turns a scan's status code and message into a Scan.Completed event on the host's dispatcher,
 * adding a skip reason, the host's current screen flow and the mode.
 */
package o

private class NfcScanResultHandler(
    private val host: NfcHostScope,
    private val mode: NfcHostMode,
) : (Int, String) -> Unit {
    override fun invoke(statusCode: Int, statusMessage: String) {
        // ACTIVE_V2 gives BUY_OR_SELL_FLOW; any other mode, including one added later, gives
        // EXTRAS_FLOW.
        val skipReason = if (mode == NfcHostMode.ACTIVE_V2) {
            NfcScanSkipReason.BUY_OR_SELL_FLOW
        } else {
            NfcScanSkipReason.EXTRAS_FLOW
        }
        host.dispatcher().invoke(
            NfcHostEvent.Scan.Completed(
                statusCode,
                statusMessage,
                skipReason,
                // The current flow is looked up through an indirect call on the host.
                (((MethodDispatch.call(
                    arrayOf<Any?>(host),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(host),
                ) as StateHolder) as StateSource).state().value() as NfcScreenState).flow(),
                mode,
            )
        )
    }
}
