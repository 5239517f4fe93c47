/*
 * Keeps the tag, the label and the enabled and visible flags from construction, and on each call
 * passes them in that order to the analytics binding's loadParams.
 */
package o

import androidx.lifecycle.LiveData

internal class ParamsSource(private val screen: ScreenViewModel, private val tag: String, private val label: String, private val enabled: Boolean, private val visible: Boolean) : () -> LiveData<ScanResult<AdjustState>> {
    override fun invoke(): LiveData<ScanResult<AdjustState>> {
        return screen.getAnalyticsBinding().loadParams(tag, label, enabled, visible)
    }
}
