package app

import androidx.lifecycle.ViewModel

/**
 * The base of the screens' own view models (for example app/DashboardViewModel.kt), the type under which the
 * screens and activities take them before they cast to the screen's view model. It adds nothing of its own.
 * (The generic `BaseViewModel<VD>` of the data-model activities is common.BaseViewModel.)
 */
abstract class BaseViewModel : ViewModel()
