/*
 * Defers addOnTrimMemoryListener on the provider's analytics binding until invoked, fetching the
 * binding at that moment.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class TrimMemoryLoader(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<TrimMemoryData>>> {
    override fun invoke(): LiveData<Resource<TrimMemoryData>> {
        return provider.getAnalyticsBinding().addOnTrimMemoryListener()
    }
}
