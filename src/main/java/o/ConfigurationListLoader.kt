/*
 * Defers loading a list for the stored name. Invoking it asks the analytics binding's
 * addOnConfigurationChangedListener and returns that resource LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class ConfigurationListLoader(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<List<PoaDocumentDetailsFragment>>> {

    /**
     * Nothing is cached, so every invocation calls the binding again.
     */
    override fun invoke(): LiveData<Resource<List<PoaDocumentDetailsFragment>>> = load()

    fun load(): LiveData<Resource<List<PoaDocumentDetailsFragment>>> =
        result.getAnalyticsBinding().addOnConfigurationChangedListener(name)
}
