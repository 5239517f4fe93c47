package app

internal class RequestUseCase @Injectable constructor(
    private val repository: Repository
) : BaseUseCase<ClientConfig>(
) {
    override fun execute(
        input: RequestInput,
        text: String?
    ): Outcome<ResponseData> = repository.request(
        config().value(),
        RequestPayload(input, text)
    )
}
