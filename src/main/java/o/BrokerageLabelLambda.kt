/*
 * Builds a navigation value for the brokerage contract, passing the stored label and the state
 * read from shouldStartScanningAutomatically.BROKERAGE_CONTRACT, then hands it, wrapped, to the
 * callback.
 */
package o

internal class BrokerageLabelLambda(
    private val function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit,
    private val label: String,
) : Function1<Number, Unit> {
    /**
     * The numeric argument is ignored, so every button value gives the same result.
     */
    override fun invoke(button: Number) {
        emit()
    }

    fun emit() {
        val viewState = shouldStartScanningAutomatically.BROKERAGE_CONTRACT.read()
        val navParams = getPublicKeyMAC.read.write(
            0,
            label,
            viewState,
            "",
            NfcHostViewModelFactory.BROKERAGE_CONTRACT,
            0,
        ) as getPublicKeyMAC.read
        function.invoke(getPublicKeyMAC.IconCompatParcelizer.read(navParams))
    }
}
