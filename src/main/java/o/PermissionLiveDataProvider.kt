/*
 * Supplies a NoContent live response, returning EmptyResponses.success() on every call.
 */
package o

import androidx.lifecycle.LiveData

object PermissionLiveDataProvider : () -> LiveData<ApiResponse<NoContent>> {
    override fun invoke(): LiveData<ApiResponse<NoContent>> {
        return EmptyResponses.success()
    }
}
