/*
 * Supplier that, when invoked, asks the owner's analytics binding for the LiveData of scan-config
 * results for the given key.
 */
package o

import androidx.lifecycle.LiveData

internal class InvokeLambda(
    private val owner: ScanController,
    private val key: String
) : () -> LiveData<ScanResult<ScanConfig>> {
    override fun invoke(): LiveData<ScanResult<ScanConfig>> = observeMenu()

    fun observeMenu(): LiveData<ScanResult<ScanConfig>> {
        return owner.analyticsBinding().loadScanConfig(key)
    }
}
