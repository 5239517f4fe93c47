/*
 * Configures a builder to fetch the list from ListFetchSource, then to store the fetched items
 * through ListUpdater.
 */
package o

internal class ListLiveDataLoader(
  private val value: String?,
  private val provider: DataRepositoryImpl
) : (ResourceBuilder<List<PoaItem>>) -> Unit {
  override fun invoke(builder: ResourceBuilder<List<PoaItem>>) {
    builder.load(
      source = ListFetchSource(
        value
      )
    )
    builder.saveResult(
      ListUpdater(
        provider
      )
    )
  }
}
