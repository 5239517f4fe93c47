/*
 * Wraps a fetched list in an ApiResponse; a null list throws NullPointerException.
 */
package o

internal object ListResultMapper : (List<PoaItem>?) -> ApiResponse<List<PoaItem>> {
  override fun invoke(result: List<PoaItem>?): ApiResponse<List<PoaItem>> =
    LiveDataFactory.of(result!!)
}
