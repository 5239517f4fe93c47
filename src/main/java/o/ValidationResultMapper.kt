/*
 * Turns a validation response into an async Boolean. Success yields the TrueProvider result;
 * failure yields a failed result whose AppError wraps a P2PThreeDSecureStatusException built from
 * failureInfo.
 */
package o

import shared.AsyncResult
import shared.ValidationStatus

import ro.fenbeto.p2p.error.P2PThreeDSecureStatusException

internal object ValidationResultMapper : (
    ValidationResponse
) -> AsyncResult<Boolean> {

    override fun invoke(input: ValidationResponse): AsyncResult<Boolean> {
        // No else branch, so these two statuses are the only ones handled.
        return when (input.status()) {
            ValidationStatus.SUCCESS_VALIDATION -> AsyncResult(TrueProvider)
            ValidationStatus.FAILED_VALIDATION -> AsyncResult.failed(
                AppError.from(
                    P2PThreeDSecureStatusException(input.failureInfo())
                )
            )
        }
    }
}
