package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Validate credit insurance eligibility: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run].
 */
interface ValidateCreditInsuranceEligibilityUseCase : BaseUseCase<ValidateCreditInsuranceEligibilityParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) {
        if (viewModel is ComposeViewModel<*, *, *>) {
            BaseUseCase.execute<Unit, ViewState>(this, viewModel, params, null, null, false, null, null, null, 0)
        }
    }

    /**
     * Runs the use case for [viewModel] with [params]: each result that [shouldReduce] accepts is folded into its state with
     * [reduce], and the effect that [effect] makes of it is sent when [shouldSendEffect] accepts it too.
     */
    fun <S : ViewState, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, F>,
        params: ValidateCreditInsuranceEligibilityParams,
        shouldSendEffect: (Resource<Unit>) -> Boolean,
        shouldReduce: (Resource<Unit>) -> Boolean,
        effect: (Resource<Unit>) -> F,
        reduce: (S, Resource<Unit>) -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params, shouldReduce, null, false,
        { result -> if (shouldSendEffect(result)) viewModel.setEffect { effect(result) } },
        null, reduce, 0,
    )
}
