package core

class RequestUseCase @InjectedConstructor constructor(
    private val viewModel: FlowRepository
) : BaseUseCase<UseCaseParams, Boolean>() {

    override fun buildStream(): ResultStream<Boolean> =
        viewModel.submit(params().payload().id())
            .map { true }
}
