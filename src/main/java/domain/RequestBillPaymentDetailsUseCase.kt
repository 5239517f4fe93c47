package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase

/**
 * Request bill payment details: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] loads the details of the payment at the path.
 */
interface RequestBillPaymentDetailsUseCase : BaseUseCase<RequestBillPaymentDetailsParams, BillPaymentDetails, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The loading of [params], ready to run. */
    fun createTask(params: RequestBillPaymentDetailsParams): ExecutableTask<BillPaymentDetails> = ExecutableTask.of { run(params) }
}
