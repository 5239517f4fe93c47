package domain

import androidx.lifecycle.ViewModel
import common.SaveDataParams
import shared.BaseUseCase
import shared.launchFor

/**
 * Save credit card increase limit personal data: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SaveCreditCardIncreaseLimitPersonalDataUseCase : BaseUseCase<SaveDataParams, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The save of [params], ready to run. */
    fun read(params: SaveDataParams): Run = Run(this, params)

    /** The save of [useCase] for [params]. */
    class Run(private val useCase: SaveCreditCardIncreaseLimitPersonalDataUseCase, private val params: SaveDataParams) {
        /** Runs the save for [viewModel] and hands whether the data were saved to [onResult]. */
        fun executeUseCase(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, params, null, onResult)
    }
}
