/*
 * Turns request parameters into a flow of outcomes by handing them to the first injected
 * collaborator, after first calling the second collaborator with 0L. It also maps a result into a
 * ResultState through a helper and returns a fixed ResultState from write().
 */
package o

import common.ResultState

import app.RequestParams

import kotlinx.coroutines.flow.Flow
import kotlin.ranges.IntRange

class BEROctetStringParser @InjectConstructor constructor(
    private val RemoteActionCompatParcelizer: BaseAlgorithmParameterGeneratorSpi,
    private val read: HarakaDigest256,
) : MRZData<ResultData, RequestParams, ResultState>() {
    override fun IconCompatParcelizer(param: ResultData): ResultState {
        return IntRange.ActivityViewModelLazyKt(param)
    }

    override fun write(): ResultState {
        return ResultState("")
    }

    override fun read(input: RequestParams): Flow<Outcome<ResultData>> {
        // This call with 0L runs on every read, whatever the input, and always before the
        // delegated flow is created.
        read.IconCompatParcelizer(0L)
        return RemoteActionCompatParcelizer.IconCompatParcelizer(input)
    }
}
