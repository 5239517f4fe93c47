/*
 * Loader that wraps key in a ScanKey and passes it with the plain tag to the analytics binding's
 * bindKey, yielding CropResult LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class MultiWindowStateLoader(
    private val host: AnalyticsHost,
    private val tag: String,
    private val key: String,
) : () -> LiveData<ScanResult<CropResult>> {
    override fun invoke(): LiveData<ScanResult<CropResult>> {
        return load()
    }

    fun load(): LiveData<ScanResult<CropResult>> {
        return host.analyticsBinding().bindKey(tag, ScanKey(key))
    }
}
