/*
 * Unlike the result-backed loaders, it reads from an AnalyticsHost. Invocation asks that host
 * binding's scanNewIntent for the stored tag and returns the resulting LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class NewIntentLoader(
    private val host: AnalyticsHost,
    private val tag: String,
) : () -> LiveData<ScanResult<ResumeState>> {
    override fun invoke(): LiveData<ScanResult<ResumeState>> {
        return load()
    }

    fun load(): LiveData<ScanResult<ResumeState>> {
        return host.analyticsBinding().scanNewIntent(tag)
    }
}
