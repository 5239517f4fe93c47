/*
 * Calls ensureViewModelStore on the provider's analytics binding only when invoked, returning the
 * store resource LiveData as is.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ViewModelStoreLoader(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<StoreData>>> {
    override fun invoke(): LiveData<Resource<StoreData>> {
        return provider.getAnalyticsBinding().ensureViewModelStore()
    }
}
