/*
 * Applied to a ResultMappings, hands it to ResultMappings.write with a false flag, the stored
 * flags, from/to values and error set, the constant 3, and a CaptureViewModelsLiveDataLambda whose
 * screen string is this object's key.
 */
package o

import com.telreno.network.error.ErrorException

internal class CaptureViewModelsMappingsLambda(
    private val flags: Int,
    private val from: Long,
    private val to: Long,
    private val errors: Set<ErrorException>,
    private val owner: AnalyticsOwner,
    private val key: String
,): Function1<ResultMappings<CropResult>, Unit> {
    override fun invoke(mappings: ResultMappings<CropResult>) {
        ResultMappings.write(mappings,false,flags,from,to, errors,CaptureViewModelsLiveDataLambda(owner, key), 3)
    }
}
