package app

class ItemsUseCase @InjectConstructor constructor(private val itemsRepository: DataRepository) : FlowUseCase() {
    public override fun mapResult(result: Any): Any {
        return toEntries(result as List<RawItem>)
    }

    override fun observe(parcelizerContext: Any): kotlinx.coroutines.flow.Flow<*> {
        return observeItems(parcelizerContext as ItemsRequest)
    }
    public override fun defaultResult(): Any {
        return emptyEntries()
    }

    protected fun toEntries(list: List<RawItem>): List<ItemModels.Entry> {
        return ItemMapper.map(list)
    }

    protected fun emptyEntries(): List<ItemModels.Entry> {
        return emptyList()
    }

    protected fun observeItems(request: ItemsRequest): kotlinx.coroutines.flow.Flow<ResultState<List<RawItem>>> {
        return itemsRepository.fetchItems(request.itemsKey())
    }
}
