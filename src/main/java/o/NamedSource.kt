/*
 * Supplies the analytics binding's named result LiveData for the name fixed at construction,
 * passed through unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class NamedSource(private val screen: ScreenViewModel, private val name: String) : () -> LiveData<ScanResult<NfcHostViewModel>> {
    override fun invoke(): LiveData<ScanResult<NfcHostViewModel>> {
        return screen.getAnalyticsBinding().namedResult(name)
    }
}
