package domain

import androidx.lifecycle.LiveData

/**
 * Reads the [Record] list stored under [key] through [HostedWebModuleResult].
 */
class ReadLiveDataFactory(
    private val result: HostedWebModuleResult,
    private val key: String
) : () -> LiveData<List<Record>> {

    /**
     * Nothing is cached: each call looks up the store and DAO again.
     */
    override fun invoke(): LiveData<List<Record>> =
        result.getStore().getRecordDao().read(key)
}
