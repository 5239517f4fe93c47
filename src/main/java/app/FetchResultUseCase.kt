package app

import kotlinx.coroutines.flow.Flow

class FetchResultUseCase @InjectConstructor constructor(
    private val source: DataSource,
) : FlowUseCase<RequestParams, ResponseData, ResultModel>() {
    override fun initial(): ResultModel = ResultModel()

    override fun execute(i: RequestParams): Flow<Resource<ResponseData>> =
        source.observe(i)

    override fun map(alpha: ResponseData): ResultModel = ResultMappers.toModel(alpha)
}
