/*
 * Defers getLastCustomNonConfigurationInstance for the stored key on the provider's analytics
 * binding until invoke, returning the resulting LiveData as is.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class LastInstanceLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<InstanceData>>> {
    override fun invoke(): LiveData<Resource<InstanceData>> {
        return provider.getAnalyticsBinding().getLastCustomNonConfigurationInstance(key)
    }
}
