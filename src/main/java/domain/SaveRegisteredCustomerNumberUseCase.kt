package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Save registered customer number: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] saves the number.
 */
interface SaveRegisteredCustomerNumberUseCase : BaseUseCase<SaveCustomerNumberRequest, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The saving of [request], ready to be collected. */
    fun execute(request: SaveCustomerNumberRequest): FlowTask<Unit> = FlowTask(flow { emit(run(request)) })

    /** The saving of the customer number that [request] holds, ready to be launched. */
    fun withParams(request: CustomerNumberRequest): FlowTask<Unit> = execute(SaveCustomerNumberRequest(request.customerNumber))
}
