package shared

import androidx.lifecycle.ViewModel

/** The work of a use case bound to its request, ready to run for a view model: [collectIn] runs it and hands the result on. */
interface ViewModelRun<out R> {
    fun collectIn(viewModel: ViewModel, onResult: (R) -> Unit)
}
