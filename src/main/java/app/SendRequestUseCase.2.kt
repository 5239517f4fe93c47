package app

class SendRequestUseCase @Injected
constructor(private val repository: RequestRepository) :
    UseCase<RequestParams, Boolean>() {

    override fun build(): AsyncResult<Boolean> {
        val repositoryWrapper = repository
        val name = value().name
        val label = value().label
        val isRead = value().isRead
        val writeValue = value().writeValue

        return repositoryWrapper.send(
            RequestPayload(name, label, isRead, writeValue)
        )
            .map { true }
    }

}
