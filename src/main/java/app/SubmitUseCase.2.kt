package app

public class SubmitUseCase @Injectable constructor(
    private val header: HeaderRepository
) : UseCase<UseCaseType>() {
    override fun execute(
        newInstance: RequestInput,
        bindsMethods: String?
    ): Outcome<SubmitResult> = header.submit(SubmitRequest(newInstance, bindsMethods))
}
