package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Update pin statistic: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run].
 */
interface UpdatePinStatisticUseCase : BaseUseCase<Any?, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) =
        BaseUseCase.execute<Unit, ViewState>(this, viewModel as ComposeViewModel<*, *, *>, params, null, null, false, null, null, null, 0)

    operator fun invoke(viewModel: ViewModel) = execute(viewModel)
}
