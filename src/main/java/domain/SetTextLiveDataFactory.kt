/*
 * A no-argument function object that, when invoked, returns LiveData of the content resource for
 * its fixed key.
 */
package domain

import androidx.lifecycle.LiveData
import o.HostedWebModuleResult

/**
 * Loads the [Content] for [key] through [HostedWebModuleResult].
 */
class SetTextLiveDataFactory(
    private val result: HostedWebModuleResult,
    private val key: String
) : () -> LiveData<Resource<Content>> {

    /**
     * The key is passed to loadContent unchanged, with no check here for empty or unknown values.
     */
    override fun invoke(): LiveData<Resource<Content>> =
        result.getAnalyticsBinding().loadContent(key)
}
