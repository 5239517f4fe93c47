/*
 * Observes an item list for a string key through ItemsDataSource and turns each list into an
 * ItemsByType map keyed by type name. It starts from an empty ItemsByType.
 */
package app

import java.util.HashMap

class ItemsByTypeSource @Injectable constructor(
    private val terms: ItemsDataSource
) : MappedSource<String, ItemList, ItemsByType>() {

    override fun initialValue(): ItemsByType = ItemsByType(
    )

    override fun fetch(s: String): kotlinx.coroutines.flow.Flow<Resource<ItemList>> =
        terms.observe(s)

    // Indexes the items of the model by the name of their type.
    override fun transform(model: ItemList): ItemsByType {
        val map = HashMap<String, Item>()
        // Items with the same type name overwrite earlier ones, so each type keeps only the last
        // item seen. map is used only for its side effect.
        model.items().map { skinny ->
            map.put(
                skinny.type().name,
                Item(
                    skinny.type(),
                    quantity = Item.invokeAccessor(
                        arrayOf<Any?>(skinny),
                        -1700277148,
                        1700277148,
                        System.identityHashCode(skinny)
                    ) as Long?,
                    valOf = skinny.details(),
                    title = skinny.title()
                )
            )
        }
        return ItemsByType(
            items = map
        )
    }
}
