package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Kiddo get bank units: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface KiddoGetBankUnitsUseCase : BaseUseCase<BankUnitsParams, KiddoBankUnits, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Loads the bank units for [params] in the scope of [viewModel]; the view model's progress shows while they
     * load when [showLoading] accepts the loading state, and once loaded they are folded into its state with
     * [onSuccess].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: BankUnitsParams,
        showLoading: (Resource<KiddoBankUnits>) -> Boolean,
        onSuccess: S.(Resource<KiddoBankUnits>) -> S,
    ) = BaseUseCase.execute<KiddoBankUnits, S>(
        this, viewModel, params, { it.isSuccess() }, null, showLoading(Resource(null, null, true)), null, null,
        { state, result -> state.onSuccess(result) }, 0,
    )
}
