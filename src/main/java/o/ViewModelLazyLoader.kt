/*
 * Holds a key and view parameters, passes both to requestWithKey on the provider's analytics
 * binding when invoked, and maps the result through ResourceMapper.write.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ViewModelLazyLoader(
    private val provider: DataViewModel,
    private val key: String,
    private val view: ViewParams
) : Function0<LiveData<Resource<MappedData>>> {
    override fun invoke(): LiveData<Resource<MappedData>> {
        return ResourceMapper.write(provider.getAnalyticsBinding().requestWithKey(key, view))
    }
}
