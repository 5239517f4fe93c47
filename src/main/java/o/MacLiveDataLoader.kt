/*
 * Fetches the info response with an InfoRequest built from the repository's context and wraps the
 * result through MacResultMapper.
 */
package o

import androidx.lifecycle.LiveData

internal class MacLiveDataLoader(
  private val provider: DataRepositoryImpl
) : () -> LiveData<ApiResponse<InfoResponse>> {
  override fun invoke(): LiveData<ApiResponse<InfoResponse>> =
    InfoRequest(provider.context).mapToResource(MacResultMapper)
}
