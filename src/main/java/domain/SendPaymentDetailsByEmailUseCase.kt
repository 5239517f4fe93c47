package domain

import androidx.lifecycle.ViewModel
import shared.BaseUseCase

/**
 * Send payment details by email: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] answers whether the email was sent.
 */
interface SendPaymentDetailsByEmailUseCase : BaseUseCase<BillPaymentEmailDetails, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The sending of [details], ready to run. */
    fun createTask(details: BillPaymentEmailDetails): ExecutableTask<Boolean> = ExecutableTask.of { run(details) }
}
