/*
 * On invoke, calls getSavedStateRegistry with the stored key on the provider's analytics binding
 * and returns that LiveData unmapped.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class SavedStateLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<SavedStateData>>> {
    override fun invoke(): LiveData<Resource<SavedStateData>> {
        return provider.getAnalyticsBinding().getSavedStateRegistry(key)
    }
}
