package app

class RequestUseCase @InjectConstructor constructor(
    private val header: RequestExecutor,
) : BaseUseCase<UseCaseParams>() {
    override fun execute(
        lambda: RequestInput,
        str: String?,
    ): RequestResult<ResponseData> = header.send(ConfigRequest(lambda, str))
}
