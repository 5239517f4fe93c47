package domain

import androidx.lifecycle.ViewModel

/**
 * The car insurance part's view model over its three services (cars, static data, the host app's car hooks), as
 * rcaViewModelModule builds it; no screen in the tree reads a member of it.
 */
class RcaViewModel(
    val carRepository: CarRepository,
    val staticDataRepository: StaticDataRepository,
    val carHookManager: CarHookManager,
) : ViewModel()
