/*
 * Checks a credit card offer's status and maps it to a Boolean operation that emits true only for
 * APPROVED. REJECTED, TECHNICAL_ERROR and NOT_REQUESTED each fail with their own exception.
 * PROCESSING repeats the repository query through buildOperation with no delay or retry cap.
 */
package domain

import ro.fenbeto.repository.error.api.CreditCardOfferRejectedException
import ro.fenbeto.repository.error.api.CreditCardOfferTechnicalError
import ro.fenbeto.repository.error.base.ApiErrorException

class LoanOriginationAnafAlreadySignedBindsModule @InjectConstructor constructor(
    private val repository: CreditCardRepository
) : OperationUseCase<LoanOriginationApplicationStatusBindsModule, Boolean>() {

    override fun buildOperation(): Operation<Boolean> {
        return repository.checkOfferStatus(params().applicationId(), params().clientId(), params().productCode(), params().requestId())
            .switchMap { offerStatus ->
                when (offerStatus.processingStatus()) {
                    OfferStatus.APPROVED -> Operation.fromCallable { true }
                    OfferStatus.REJECTED -> failedOperation(Failure.fromException(CreditCardOfferRejectedException()))
                    OfferStatus.TECHNICAL_ERROR -> failedOperation(Failure.fromException(CreditCardOfferTechnicalError()))
                    // NOT_REQUESTED has no exception of its own here and fails with a generic
                    // ApiErrorException built from a zero byte.
                    OfferStatus.NOT_REQUESTED -> failedOperation(Failure.fromException(ApiErrorException(0.toByte())))
                    // Still processing: query the status again
                    OfferStatus.PROCESSING -> buildOperation()
                }
            }
    }
}
