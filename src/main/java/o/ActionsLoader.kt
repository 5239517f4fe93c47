/*
 * Defers a write of the key and actions through the provider's analytics binding until invoked,
 * then maps the result with ResourceMapper.write.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ActionsLoader(
    private val provider: DataViewModel,
    private val key: String,
    private val actions: ActionsPayload
) : Function0<LiveData<Resource<MappedData>>> {
    override fun invoke(): LiveData<Resource<MappedData>> {
        return ResourceMapper.write(provider.getAnalyticsBinding().write(key, actions))
    }
}
