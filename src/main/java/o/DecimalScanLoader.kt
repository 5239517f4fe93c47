/*
 * Loader bound to one BigDecimal amount, and each call passes that amount to the analytics
 * binding's loadAmount and returns the resulting PauseState LiveData.
 */
package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal

internal class DecimalScanLoader(
    private val host: AnalyticsHost,
    private val amount: BigDecimal,
) : () -> LiveData<ScanResult<PauseState>> {
    override fun invoke(): LiveData<ScanResult<PauseState>> {
        return load()
    }

    fun load(): LiveData<ScanResult<PauseState>> {
        return host.analyticsBinding().loadAmount(amount)
    }
}
