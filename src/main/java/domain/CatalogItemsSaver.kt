/*
 * Clears the stored catalog items, then inserts the given list, mapped to entities under the
 * stored name.
 */
package domain

class CatalogItemsSaver(private val viewModel: MainViewModel, private val name: String) : (List<CatalogItem>) -> Unit {
    override fun invoke(list: List<CatalogItem>): Unit {
    viewModel.getDatabase().catalogItemDao().deleteAll()
    viewModel.getDatabase().catalogItemDao().insertAll(CatalogItemMapper.toEntities(list, name))
    }
}
