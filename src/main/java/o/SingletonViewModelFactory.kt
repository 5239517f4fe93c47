/*
 * Factory that returns its one given view model for every request, cast unchecked to whatever
 * class is asked for.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SingletonViewModelFactory<VM : ViewModel>(private val viewModel: VM) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
