/*
 * On invoke, requests getDefaultViewModelCreationExtras for the stored key from the provider's
 * analytics binding and returns that LiveData without mapping it.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class CreationExtrasLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<CreationExtrasData>>> {
    override fun invoke(): LiveData<Resource<CreationExtrasData>> {
        return provider.getAnalyticsBinding().getDefaultViewModelCreationExtras(key)
    }
}
