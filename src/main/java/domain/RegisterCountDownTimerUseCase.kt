package domain

import androidx.lifecycle.ViewModel

/**
 * Register count down timer: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 * It is also [common.RegisterCountDownTimerUseCase], the form that the confirmation view model calls.
 */
interface RegisterCountDownTimerUseCase : common.RegisterCountDownTimerUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)
}
