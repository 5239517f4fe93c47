/*
 * A no-argument function object that, when invoked, produces a LiveData stream for the one key
 * fixed at construction.
 */
package domain

import androidx.lifecycle.LiveData
import o.HostedWebModuleResult

/**
 * Loads the [Details] for [key] through [HostedWebModuleResult].
 */
class ActivityStateLiveDataFactory(
    private val result: HostedWebModuleResult,
    private val key: String
) : () -> LiveData<Resource<Details>> {

    /**
     * Each call fetches the binding again and starts a new load; nothing is cached here.
     */
    override fun invoke(): LiveData<Resource<Details>> =
        result.getAnalyticsBinding().loadDetails(key)
}
