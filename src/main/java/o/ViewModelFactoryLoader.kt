/*
 * On invoke, requests getDefaultViewModelProviderFactory for the stored key from the provider's
 * analytics binding, returning that LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ViewModelFactoryLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<FactoryData>>> {
    override fun invoke(): LiveData<Resource<FactoryData>> {
        return provider.getAnalyticsBinding().getDefaultViewModelProviderFactory(key)
    }
}
