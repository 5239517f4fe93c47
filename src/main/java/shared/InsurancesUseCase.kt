package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.businessmodel.loans.model.LoanInsurancesModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Insurances: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface InsurancesUseCase : BaseUseCase<InsurancesRequest, LoanInsurancesModel, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Loads the insurances that [params] names in the scope of [viewModel]; when [onFinish] accepts the result, it is
     * folded into the view model's state with [onSuccess].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: InsurancesRequest,
        onFinish: (Resource<LoanInsurancesModel>) -> Boolean,
        onSuccess: (S, Resource<LoanInsurancesModel>) -> S,
    ) = BaseUseCase.execute<LoanInsurancesModel, S>(this, viewModel, params, onFinish, null, false, null, null, onSuccess, 0)
}
