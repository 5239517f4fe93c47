package app

class SubmitRequestUseCase @InjectConstructor constructor(
    private val repository: RequestRepository
) : UseCase<RequestParams, Boolean>() {

    override fun execute(): AsyncResult<Boolean> =
        repository.submit(params().firstArgument(), params().secondArgument())
            .map<Boolean> { true }
}
