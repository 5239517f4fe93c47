package common

import shared.BaseUseCase

/**
 * Initiate bill payment: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface InitiateBillPaymentUseCase : BaseUseCase<InitiateBillPaymentParams, Boolean, Nothing> {
    fun execute(arg0: Any?)

    /** The payment of the bills of [params], ready to run; it answers whether the payment was initiated. */
    fun execute(params: InitiateBillPaymentParams): UseCaseRun<InitiateBillPaymentParams, Boolean> = UseCaseRun(this, params)
}
