/*
 * Adapts result loading to the MRZData base class. Untyped parameters and values are cast to
 * RequestParams and ResultModel, so a mismatched type throws ClassCastException. Loading goes
 * through PdfPasswordException's shared instance, and the resulting flow is wrapped as an Outcome
 * flow. An empty ResultModel serves as the starting value, and reads go to the injected
 * ResultRepository, with ResultData converted by ResultModelMapper.
 */
package app

import kotlinx.coroutines.flow.Flow

class LoadResultUseCase @InjectConstructor constructor(private val source: ResultRepository) : MRZData() {

    override fun mapResult(value: Any?): Any? = mapResultModel(value as ResultModel)

    override fun execute(params: Any?): Flow<*> = loadResult(params as RequestParams)

    override fun initialValue(): Any? = createInitialResult()

    protected fun createInitialResult(): ResultModel = ResultModel.Companion.empty()

    protected fun loadResult(send: RequestParams): Flow<Outcome<ResultModel>> =
        ResultFlows.wrap(FlowOptions.withDefaults(PdfPasswordException.Companion.getInstance()
            .load(send.firstValue(), send.secondValue()), null, null, null, null, 15))

    protected fun mapResultModel(map: ResultModel): ResultModel = map

    override fun transform(
        data: ResultData,
    ): ResultModel =
        ResultModelMapper.toModel(data)

    override fun read(params: ResultParams): kotlinx.coroutines.flow.Flow<FlowResult<ResultData>> =
        source.read(
            ResultRequest(params.read(), params.write()),
        )

    override fun write(): ResultModel =
        ResultModel(0.toByte())
}
