/*
 * Returns the LiveData from getActivityResultRegistry on the provider's analytics binding, looking
 * the binding up again on every invoke.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ActivityResultLoader(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<ItemData>>> {
    override fun invoke(): LiveData<Resource<ItemData>> {
        return provider.getAnalyticsBinding().getActivityResultRegistry()
    }
}
