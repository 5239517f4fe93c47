package o

import androidx.lifecycle.ViewModel

/** The view model of a list screen (the `viewModel` of `ListBindingBase`); its callers only hand it on. */
class ListViewModel : ViewModel()
