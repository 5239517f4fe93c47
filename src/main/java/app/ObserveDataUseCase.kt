/*
 * Exposes repository data as observable streams by mapping each item to another type. The
 * no-argument observe maps every DataEntity from observeData() through ModelConverter, which
 * delegates to ModelMapper.toModel. The untyped hooks cast their arguments: createFlow observes
 * the repository by requestKey() for a RequestParams, transform turns a ResponseData into a
 * ViewState, and initialValue supplies ViewState(0). An argument of the wrong type makes these
 * casts throw ClassCastException.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveDataUseCase @InjectConstructor constructor(
    private val repository: DataRepository
) : ObservableUseCase<DataModel>() {
    override fun observe(): ResultStream<DataModel> {
        return repository.observeData().map(
            ModelConverter,
        )
    }
    /**
     * A stateless singleton, so each observe() call reuses the same mapping function instance.
     */
    private object ModelConverter : Function1<DataEntity, DataModel> {
        fun convert(
            bleModuleFactoryModule: DataEntity,
        ): DataModel {
            return ModelMapper.toModel(
                bleModuleFactoryModule,
            )
        }
        override fun invoke(
            bleModuleFactoryModule: DataEntity,
        ): DataModel {
            return convert(
                bleModuleFactoryModule
            );
        }
    }

    /**
     * Returns repository itself, so observe(RequestParams) and observe(DataParams) both read from
     * the same repository.
     */
    private val source: DataRepository
        get() = repository

    override fun transform(item: DataEntity): DataModel {
        return DataMapper.map(item)
    }

    /**
     * build returns a DataModel with an empty string, the same value as emptyResult.
     */
    override fun build(): DataModel {
        return emptyResult()
    }

    protected fun emptyResult(): DataModel {
        return DataModel("")
    }

    /**
     * Keys the repository by params.key(); the RequestParams overload below uses requestKey()
     * instead.
     */
    override fun observe(params: DataParams): Flow<Resource<DataEntity>> {
        return repository.observe(params.key())
    }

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
