package domain

import androidx.lifecycle.LiveData

/**
 * Loads the [Entry] for [key] through [HostedWebModuleResult].
 */
class LambdaLiveDataFactory(
    private val result: HostedWebModuleResult,
    private val key: String
) : () -> LiveData<Resource<Entry>> {

    /**
     * Each call reads the binding from result again; key never changes after construction.
     */
    override fun invoke(): LiveData<Resource<Entry>> =
        result.getAnalyticsBinding().loadEntry(key)
}
