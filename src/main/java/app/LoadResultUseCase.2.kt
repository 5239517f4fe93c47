package app

class LoadResultUseCase @InjectConstructor constructor(
    private val source: ResultRepository,
) : MRZData<ResultParams, ResultData, ResultModel>() {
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
