/*
 * Supplies the analytics binding's visibility result LiveData as a scan result of VisibilityState,
 * unchanged.
 */
package o

import domain.VisibilityState

import androidx.lifecycle.LiveData

internal class VisibilitySource(private val screen: ScreenViewModel) : () -> LiveData<ScanResult<VisibilityState>> {
    override fun invoke(): LiveData<ScanResult<VisibilityState>> {
        return screen.getAnalyticsBinding().visibilityResult()
    }
}
