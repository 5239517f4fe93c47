/*
 * Checks the limit-increase status for an application, client, product and request ID and maps it
 * to a Boolean operation. PROCESSED emits true. NOT_REQUESTED and ERROR fail with
 * CheckCreditCardIncreaseLimitStatusErrorException. PROCESSING rebuilds the check with no delay or
 * attempt limit.
 */
package domain

import ro.fenbeto.repository.error.api.CheckCreditCardIncreaseLimitStatusErrorException

class LoanOriginationAgreementsKeyModule @InjectConstructor constructor(
    private val repository: CreditCardRepository
) : OperationUseCase<LoanOriginationAnafAlreadySignedKeyModule, Boolean>() {

    override fun buildOperation(): Operation<Boolean> {
        return repository.checkLimitIncreaseStatus(params().applicationId(), params().clientId(), params().productCode(), params().requestId())
            .switchMap { status ->
                when (status.processingStatus()) {
                    LimitIncreaseStatus.NOT_REQUESTED, LimitIncreaseStatus.ERROR -> {
                        // The operation never emits false; each non-success status becomes a
                        // failure.
                        failedOperation(Failure.fromException(CheckCreditCardIncreaseLimitStatusErrorException()))
                    }
                    LimitIncreaseStatus.PROCESSED -> Operation.fromCallable { true }
                    // Still processing: query the status again
                    LimitIncreaseStatus.PROCESSING -> buildOperation()
                }
            }
    }
}
