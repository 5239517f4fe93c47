package app

import kotlinx.coroutines.flow.Flow

class ObserveDataUseCase @InjectConstructor constructor(private val source: DataRepository) : FlowUseCase() {
    override fun transform(o: Any?): Any? {
        return transformResult(o as ResponseData)
    }

    override fun createFlow(o: Any?): Flow<*> {
        return observe(o as RequestParams)
    }

    override fun initialValue(): Any? {
        return createInitialValue()
    }

    protected fun transformResult(data: ResponseData): ViewState {
        return ViewStateMapper.toViewState(data)
    }

    protected fun createInitialValue(): ViewState {
        return ViewState(0.toByte())
    }

    protected fun observe(params: RequestParams): Flow<ResultState<ResponseData>> {
        return source.observe(params.requestKey())
    }
}
