/*
 * Loader holding a tag and a BigDecimal amount, and each call passes both to the analytics
 * binding's loadPair and returns the ScanViewState LiveData.
 */
package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal

internal class PromiseScanLoader(
    private val host: AnalyticsHost,
    private val tag: String,
    private val amount: BigDecimal,
) : () -> LiveData<ScanResult<ScanViewState>> {
    override fun invoke(): LiveData<ScanResult<ScanViewState>> {
        return load()
    }

    fun load(): LiveData<ScanResult<ScanViewState>> {
        return host.analyticsBinding().loadPair(tag, amount)
    }
}
