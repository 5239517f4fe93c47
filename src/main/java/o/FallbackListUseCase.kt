package o

class FallbackListUseCase @InjectedConstructor constructor(
    private val repository: ListRepository,
) : UseCase<ListParams, List<out ListItem>>() {
    override fun buildStream(): ResultStream<List<out ListItem>> = repository.fetch(params().query()).switchError(FallbackOnError())

    // On error, the list is requested again from the fallback source.
    private inner class FallbackOnError : Function1<StreamError, ResultStream<List<out ListItem>>> {
        override fun invoke(error: StreamError): ResultStream<List<out ListItem>> = repository.fetchFallback(params().query())
    }
}
