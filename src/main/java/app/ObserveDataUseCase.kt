package app

class ObserveDataUseCase @InjectConstructor constructor(
    private val repository: DataRepository
) : ObservableUseCase<DataModel>() {
    override fun observe(): ResultStream<DataModel> {
        return repository.observeData().map(
            ModelConverter,
        )
    }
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
}
