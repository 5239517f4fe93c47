package app

/**
 * Predicate that accepts every item.
 */
internal object AcceptAllFilter : (FilterItem) -> Boolean {
    override fun invoke(item: FilterItem): Boolean = true
}
