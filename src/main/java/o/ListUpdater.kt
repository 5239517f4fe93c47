/*
 * Converts the fetched items to entities and inserts them all through the poa DAO.
 */
package o

internal class ListUpdater(
  private val provider: DataRepositoryImpl
) : (List<PoaItem>) -> Unit {
  override fun invoke(data: List<PoaItem>) {
    provider.roomDb
      .poaDao()
      .insertAll(toPoaEntities(data))
  }
}
