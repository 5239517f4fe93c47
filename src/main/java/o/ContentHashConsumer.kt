/*
 * Forwards each NoCanRequest, after conversion, to the screen's view model through
 * onNoCanRequested.
 */
package o

internal class ContentHashConsumer(private val screen: NfcScanScreen) : (NoCanRequest) -> Unit {
    override fun invoke(v: NoCanRequest) {
        // The cast throws ClassCastException if the provider returns another view model type.
        val viewModel = screen.getViewModelProvider().getViewModel() as NfcScanViewModel
        NfcScanViewModelExtensions.onNoCanRequested(viewModel, NoCanRequestConverter.convert(v))
    }
}
