package app

import kotlinx.coroutines.flow.Flow

public final class ItemListMapper : StateMapper {
    private final val source: ItemsSource

    @Injectable
    public constructor(source: ItemsSource) : super() {
        this.source = source
    }

    override fun map(value: Any?): Any? {
        return mapItems(value as ItemsResponse)
    }

    override fun defaultValue(): Any? {
        return emptyItems()
    }

    protected fun mapItems(response: ItemsResponse): List<Item> =
        response.items().map { dto ->
            toItem(dto)
        }

    protected fun emptyItems(): List<Item> = emptyList()

    override fun stateFlow(): Flow<DataState<ItemsResponse>> {
        return source.observe()
    }
}
