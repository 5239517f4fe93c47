package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.model.BillModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Loads the bills of a Pago provider for the period and filters of [GetProviderBillsParams]. Its data source is not
 * in the tree, so the dependency-injection component binds the implementation of [run]; [execute] binds the request
 * and [Run] runs it for a view model.
 */
interface GetProviderBillsUseCase : BaseUseCase<GetProviderBillsParams, List<BillModel>, Nothing> {

    /** The loading for [params], ready to run. */
    fun execute(params: GetProviderBillsParams): Run = Run(this, params)

    /** The loading of [useCase] for [params]; it runs it for a view model and hands the bills to [onResult]. */
    class Run(private val useCase: GetProviderBillsUseCase, private val params: GetProviderBillsParams) {
        fun observe(viewModel: ViewModel, onResult: (List<BillModel>) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
