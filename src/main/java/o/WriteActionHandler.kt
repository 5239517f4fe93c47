/*
 * Takes no arguments and sends Scan.Dismissed to the host's dispatcher.
 */
package o

private class WriteActionHandler(
    private val host: NfcHostScope,
) : () -> Unit {
    override fun invoke() {
        host.dispatcher().invoke(NfcHostEvent.Scan.Dismissed)
    }
}
