/*
 * Turns a failed 3-D Secure step into a successful outcome that carries a result code, so callers
 * receive a ThreeDSResult instead of an error.
 */
package o

import shared.Outcomes

import ro.fenbeto.repository.error.api.ThreeDSMaxCredentialsReachedException

object ErrorToState : (Failure) -> Outcome<ThreeDSResult> {
    override fun invoke(failure: Failure): Outcome<ThreeDSResult> =
        failure
            .cause()
            .let {
                // Only the credential-limit exception gets its own code, and every other cause
                // becomes GENERAL_ERROR.
                when (it) {
                    is ThreeDSMaxCredentialsReachedException -> ThreeDSResult.MAX_CREDENTIALS_REACHED
                    else -> ThreeDSResult.GENERAL_ERROR
                }
            }
            .let { Outcomes.of(it, ValueSource.COMPUTED) }
}
