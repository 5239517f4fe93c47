/*
 * Fits a data source and a result gateway to the FlowUseCase contract. execute streams
 * resource-wrapped responses for the given params and map turns each response into a ResultModel.
 * provideData fetches from the gateway with the current params and maps each DTO; an empty
 * ResultModel is the starting value.
 */
package app

import kotlinx.coroutines.flow.Flow

class FetchResultUseCase @InjectConstructor constructor(
    private val source: DataSource,
    private val gateway: ResultGateway,
) : FlowUseCase<RequestParams, ResponseData, ResultModel>() {
    override fun initial(): ResultModel = ResultModel()

    override fun execute(i: RequestParams): Flow<Resource<ResponseData>> =
        source.observe(i)

    override fun map(alpha: ResponseData): ResultModel = ResultMappers.toModel(alpha)

    override fun provideData(): AsyncResult<ResultModel> =
        gateway.fetch(params().read())
            .map(ToRequestMapper)

    private object ToRequestMapper : (ResultDto) -> ResultModel {
        override fun invoke(dto: ResultDto): ResultModel =
            ResultMapper.toModel(dto)
    }
}
