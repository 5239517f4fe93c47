package o

import androidx.lifecycle.LiveData

internal class ReadLambda(
    private val owner: ScanController,
    private val key: String
) : () -> LiveData<ScanResult<CropResult>> {
    override fun invoke(): LiveData<ScanResult<CropResult>> = loadCrop()

    /**
     * Wraps the raw key in a new EncodedKey on every load.
     */
    fun loadCrop(): LiveData<ScanResult<CropResult>> {
        return owner.analyticsBinding.fetchCrop(EncodedKey(key))
    }
}
