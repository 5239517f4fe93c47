/*
 * Exposes the view model's scan state LiveData directly, without mapping, looked up from the
 * screen on each call.
 */
package o

import androidx.lifecycle.LiveData

internal class WriteLiveDataProvider(private val screen: NfcScanScreen) : () -> LiveData<ScanState> {
    override fun invoke(): LiveData<ScanState> {
        return screen.getViewModelProvider().getViewModel().getScanState()
    }
}
