package o

class StringRequestUseCase @InjectConstructor constructor(
    private val dataSource: DataSource
) : BaseUseCase<String, Void>() {

    override fun buildRequest(): AsyncResult<Void> {
        return dataSource.request(parameter())
    }
}
