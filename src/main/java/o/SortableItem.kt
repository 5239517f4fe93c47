package o

/** An item that [MenuProviderComparator] orders by its [sortOrder]. */
interface SortableItem {
    fun sortOrder(): Int
}
