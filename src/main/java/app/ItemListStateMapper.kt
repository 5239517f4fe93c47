/*
 * Maps each SourceData observed from the injected data source into an ItemListState, with an empty
 * item list as the starting state.
 */
package app

class ItemListStateMapper @Injectable constructor(
    private val dataSource: DataSource,
) : StateMapper<SourceData, ItemListState>() {
    override fun map(input: SourceData): ItemListState = ItemListStateFactory.create(input)
    override fun initialState(): ItemListState = ItemListState(emptyList())
    override fun source(): kotlinx.coroutines.flow.Flow<Outcome<SourceData>> = dataSource.observe()
}
