/*
 * Stored items are converted with DisplayItemMapper and flagged isPrimary, while remote items are
 * built field by field. Both lists pass the same parentId check, and stored entries come ahead of
 * remote ones in the result.
 */
package o

/**
 * Merges stored and remote items into display items, keeping only those that
 * match the queried parent when one is set.
 */
internal class ItemListMerger(
    private val query: ItemQuery
) {

    operator fun invoke(
        stored: Resource<List<StoredItem>>,
        remote: Resource<List<RemoteResponse.Item>>
    ): Resource<List<DisplayItem>> {
        val items = mutableListOf<DisplayItem>()
        // Null data adds nothing. For example, with parentId "A", stored [A, B] and remote [A]
        // yield two items: the stored A, then the remote A.
        stored.data?.filter {
            query.parentId == null || it.parentId == query.parentId
        }?.forEach {
            items.add(DisplayItemMapper.toDisplayItem(it).copy(isPrimary = true))
        }
        remote.data?.filter {
            query.parentId == null || it.parentId == query.parentId
        }?.forEach { item ->
            val name = item.name
            // Falls back to the raw name when no display name is given.
            val displayName = item.displayName ?: name
            items.add(
                DisplayItem(
                    item.parentId ?: "",
                    item.code,
                    item.type,
                    item.status,
                    item.label,
                    item.name,
                    item.number,
                    displayName,
                    "",
                    item.description,
                    item.details.map { detail ->
                        ItemDetail(
                            detail.id,
                            detail.name,
                            detail.type,
                            detail.value,
                            description = detail.description
                        )
                    },
                    emptyList(),
                    NfcPropertiesRequest.ActivityViewModelLazyKt.ActivityViewModelLazyKt(),
                    emptyList(),
                    item.key,
                    0,
                    false,
                    emptyList()
                )
            )
        }
        // Success is returned whatever state either input carried.
        return ResourceUtils.success(items.toList())
    }
}
