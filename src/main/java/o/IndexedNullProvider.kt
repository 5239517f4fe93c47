package o

/**
 * Checks that [index] is inside [items] and always yields null.
 */
class IndexedNullProvider(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
