package app

import o.CapturePresenterstartLivenessProcessing2

/**
 * Loads data through the gateway for the current params and maps it to [ResultModel].
 */
class FetchResultUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val gateway: ResultGateway,
) : UseCase<UseCaseParams, ResultModel>() {

    override fun provideData(): AsyncResult<ResultModel> =
        gateway.fetch(params().read())
            .map(ToRequestMapper)

    private object ToRequestMapper : (ResultDto) -> ResultModel {
        override fun invoke(dto: ResultDto): ResultModel =
            ResultMapper.toModel(dto)
    }

}
