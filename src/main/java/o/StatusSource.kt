/*
 * Supplies the analytics binding's status result LiveData, a ScreenConfig scan result, without any
 * transformation.
 */
package o

import core.ScreenConfig

import common.ScanResult

import androidx.lifecycle.LiveData

internal class StatusSource(private val screen: ScreenViewModel) : () -> LiveData<ScanResult<ScreenConfig>> {
    override fun invoke(): LiveData<ScanResult<ScreenConfig>> {
        return screen.getAnalyticsBinding().statusResult()
    }
}
