/*
 * Calls invoke on the provider's analytics binding only when itself invoked, so the default data
 * LiveData is obtained lazily.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class DefaultLiveDataLoader(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<DefaultData>>> {
    override fun invoke(): LiveData<Resource<DefaultData>> {
        return provider.getAnalyticsBinding().invoke()
    }
}
