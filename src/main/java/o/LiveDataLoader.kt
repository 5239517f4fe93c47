package o

import androidx.lifecycle.LiveData

/**
 * Status source for loadStatusValue; builds a new StatusRequest on every call.
 */
internal class LiveDataLoader(
  private val provider: DataRepositoryImpl
) : () -> LiveData<ApiResponse<StatusResponse>> {
  override fun invoke(): LiveData<ApiResponse<StatusResponse>> =
    StatusRequest(provider.context).mapToResource(ResultWrapper)
}
