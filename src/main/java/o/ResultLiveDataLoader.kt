/*
 * Invoking it hands the stored name to the binding's onRetainNonConfigurationInstance and returns
 * the selection-result LiveData, the type that ModelStringHandler consumes.
 */
package o

import androidx.lifecycle.LiveData

internal class ResultLiveDataLoader(
    private val write: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<SelectionResult>> {

    override fun invoke(): LiveData<Resource<SelectionResult>> = read()

    fun read(): LiveData<Resource<SelectionResult>> =
        write.getAnalyticsBinding().onRetainNonConfigurationInstance(name)
}
