/*
 * Works like the view-model mapping callback, but its data source reads by both key and screen:
 * invoking it passes the mappings, false, flags, from, to, the error set, a
 * CaptureWriteLiveDataLambda and 3 to ResultMappings.write.
 */
package o

import com.telreno.network.error.ErrorException

internal class CaptureWriteMappingsLambda(
    private val flags: Int,
    private val from: Long,
    private val to: Long,
    private val errors: Set<ErrorException>,
    private val owner: AnalyticsOwner,
    private val key: String,
    private val screen: String
,): Function1<ResultMappings<CropResult>, Unit> {
    override fun invoke(mappings: ResultMappings<CropResult>) {
        ResultMappings.write(mappings,false,flags,from,to, errors,CaptureWriteLiveDataLambda(owner, key, screen), 3)
    }
}
