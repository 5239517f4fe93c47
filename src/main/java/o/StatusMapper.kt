/*
 * Converts a loaded status response into a string resource, either a deferred reader of its value
 * or an error.
 */
package o

import app.StatusResponse

import ro.fenbeto.repository.error.InstallReferrerUnavailableException

internal object StatusMapper : (StatusResponse) -> Resource<String> {
  // Any status other than OK is reported as an error.
  override fun invoke(session: StatusResponse): Resource<String> = when (session.status) {
    // Resource.success receives a ResultValueReader rather than a string, so read is not called
    // here.
    Status.OK ->
      Resource.success(
        ResultValueReader(
          session
        )
      )
    else ->
      Resource.error(
        ErrorCode.map(
          InstallReferrerUnavailableException()
        )
      )
  }
}
