/*
 * When invoked, sends the stored view parameters through request on the provider's analytics
 * binding and maps the result with ResourceMapper.write.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ScanningViewLoader(
    private val provider: DataViewModel,
    private val view: ViewParams
) : Function0<LiveData<Resource<MappedData>>> {
    override fun invoke(): LiveData<Resource<MappedData>> {
        return ResourceMapper.write(provider.getAnalyticsBinding().request(view))
    }
}
