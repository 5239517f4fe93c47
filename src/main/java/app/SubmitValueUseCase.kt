package app

class SubmitValueUseCase(private val repository: ValueRepository) : UseCase<SubmitValueParams, Boolean>() {
    override fun buildOperation() = repository.submit(params().getValue()).map { true }
}
