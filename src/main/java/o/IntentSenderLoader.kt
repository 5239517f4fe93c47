/*
 * Defers startIntentSenderForResult on the analytics binding for the stored name. Invocation runs
 * it and returns the details LiveData it yields.
 */
package o

import androidx.lifecycle.LiveData

internal class IntentSenderLoader(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<DetailsResult>> {

    override fun invoke(): LiveData<Resource<DetailsResult>> = write()

    fun write(): LiveData<Resource<DetailsResult>> =
        result.getAnalyticsBinding().startIntentSenderForResult(name)
}
