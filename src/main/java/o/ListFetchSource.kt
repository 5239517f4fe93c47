/*
 * Issues a PoaListRequest for the given value and maps its result through ListResultMapper.
 */
package o

import androidx.lifecycle.LiveData

internal class ListFetchSource(
  private val value: String?
) : () -> LiveData<ApiResponse<List<PoaItem>>> {
  override fun invoke(): LiveData<ApiResponse<List<PoaItem>>> =
    PoaListRequest(
      value
    ).mapToResource(ListResultMapper)
}
