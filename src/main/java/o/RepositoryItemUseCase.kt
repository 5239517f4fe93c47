/*
 * Observes one RepositoryItem from ItemRepository by String key for the MRZData base, returning
 * items unchanged and null as default.
 */
package o

import kotlinx.coroutines.flow.Flow

class RepositoryItemUseCase @InjectConstructor constructor(
    private val issuer: ItemRepository
) : MRZData() {

    protected fun mapItem(item: RepositoryItem): RepositoryItem {
        return item
    }

    protected fun observeItem(s: String): Flow<LoadResult<RepositoryItem>> {
        return issuer.observe(s)
    }

    protected fun nullDefault(): Void? = null

    override fun defaultValue() = nullDefault()

    /**
     * The argument must be a String key; any other type throws ClassCastException here.
     */
    override fun sourceFlow(o: Any) = observeItem(o as String)

    override fun transform(o: Any) = mapItem(o as RepositoryItem)
}
