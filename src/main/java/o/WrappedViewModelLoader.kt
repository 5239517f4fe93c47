/*
 * Wraps the stored key in a new KeyRequest on each invoke, writes it through the provider's
 * analytics binding, then maps the result with ResourceMapper.write.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class WrappedViewModelLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<MappedData>>> {
    override fun invoke(): LiveData<Resource<MappedData>> {
        return ResourceMapper.write(provider.getAnalyticsBinding().write(KeyRequest(key)))
    }
}
