package shared

import capture.CustomerEmailData
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get customer email: reads the email of the customer that the loan goes to (`v1/loans/origination/getCustomerEmail`).
 * The API that serves it is not on the build, so the dependency-injection component binds the implementation of [run].
 */
interface GetCustomerEmailUseCase : BaseUseCase<Unit, CustomerEmailData, Throwable> {

    /**
     * Reads the email for [viewModel]; when [preCondition] accepts the result, [onSuccess] folds it into the state of
     * the view model.
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        preCondition: (Resource<CustomerEmailData>) -> Boolean,
        onSuccess: (S, Resource<CustomerEmailData>) -> S,
    ) = BaseUseCase.execute(this, viewModel, null, preCondition, null, false, null, null, onSuccess, 0)
}
