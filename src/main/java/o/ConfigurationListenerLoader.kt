/*
 * Defers addOnConfigurationChangedListener on the provider's analytics binding until invoked; the
 * binding is fetched at call time, not at construction.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ConfigurationListenerLoader(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<ConfigurationData>>> {
    override fun invoke(): LiveData<Resource<ConfigurationData>> {
        return provider.getAnalyticsBinding().addOnConfigurationChangedListener()
    }
}
