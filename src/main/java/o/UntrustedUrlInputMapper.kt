/*
 * Builds a TransactionResult from the input's reference, a state computed by TransactionStates,
 * its details code, and its extras.
 */
package o

import common.TransactionResult

internal object UntrustedUrlInputMapper : (ProofOfAddress) -> TransactionResult {

    override fun invoke(input: ProofOfAddress): TransactionResult {
        return TransactionResult(
            input.reference(),
            TransactionStates.stateOf(input),
            input.details().code(),
            input.extras()
        )
    }
}
