/*
 * Streams the data source's cards as item lists filtered by the request, for mapping into item
 * models. observe selects cards by the request criteria, converts them and builds an item stream.
 * On each emission it keeps the items that match the request fields and mode, picks a preferred
 * item and reorders the list. The result is wrapped as a Resource flow and run on the app
 * dispatcher. transform turns the items into models, and fallback supplies an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow

class ItemObserver : BaseItemSource<FilterRequest, List<Item>, List<ItemModel>> {
    private val ds: DataSource
    private val fieldProvider: ModuleProvider

    protected override val fallback: List<ItemModel>
        get() = emptyList()

    @InjectConstructor
    constructor(mp: ModuleProvider, ds: DataSource) {
        this.fieldProvider = mp
        this.ds = ds
    }

    protected override fun transform(items: List<Item>): List<ItemModel> {
        return ItemTransformer.transform(items)
    }

    protected override fun observe(request: FilterRequest): Flow<Resource<List<Item>>> {
        return ItemFilters.select(ds.cards(), request.criteria())
            .map(CardConverter::convert)
            .let { ItemStream.create(it) }
            .let { stream ->
                ItemStream.map(stream) { items: List<Item>? ->
                    val preferred = items
                        ?.let { ItemFilters.filterBy(it, request.criteria()) }
                        ?.firstOrNull { it.value }
                    // The preferred item is the first criteria match whose value is true, taken
                    // from the unfiltered list, so reorder can put back an item that the field
                    // match dropped; a null list yields an empty result.
                    items
                        ?.filter { item ->
                            val fields = request.fields()
                            ItemFilters.matches(item, *fields, mode = request.mode())
                        }
                        .orEmpty()
                        .reorder(preferred)
                }
            }
            .let(ResultFlow::wrap)
            .let { ResultFlow.runOn(it, AppDispatchers.dispatcher()) }
    }

    // Sorts the items, keeping the preferred one in front before the final ordering.
    private fun List<Item>.reorder(preferred: Item?): List<Item> {
        val mutable = this.toMutableList()
        // Removing the item first stops it from appearing twice once it is re-added at index 0;
        // remove drops only the first equal element.
        preferred?.let { mutable.remove(it) }

        mutable.sortWith(ItemComparator())

        preferred?.let { mutable.add(0, it) }

        // Lists of zero or one item skip the final keyed sort.
        if (mutable.size > 1) {
            mutable.sortBy { item ->
                Item.dispatch(arrayOf<Any?>(item), 1646902420, -1646902408, System.identityHashCode(item)) as Int
            }
        }
        return mutable
    }
}
