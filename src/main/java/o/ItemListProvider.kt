/*
 * Exposes the repository's observed item stream as this provider's flow, with an empty list as
 * initial value and an identity transform.
 */
package o

public class ItemListProvider @Inject constructor(private val repository: ItemRepository) : FlowProvider<List<Item>>() {
    protected override fun initialValue(): List<Item> = emptyList()

    protected override fun transform(list: List<Item>): List<Item> = list

    override fun observe(): kotlinx.coroutines.flow.Flow<Resource<List<Item>>> = this.repository.observeItems()
}
