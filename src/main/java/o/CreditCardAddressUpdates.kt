package o

import androidx.lifecycle.ViewModel
import shared.launchFor

/** Loads the delivery address for [viewModel] and hands it to [onResult] once it succeeds. */
fun AddressOptionsUseCase.execute(viewModel: ViewModel, onResult: (DeliveryAddress?) -> Unit) =
    launchFor(viewModel, Unit, null, onResult)

/** Loads the delivery costs for [viewModel] and hands them to [onResult] once it succeeds. */
fun DeliveryOptionsUseCase.execute(viewModel: ViewModel, onResult: (DeliveryCosts) -> Unit) =
    launchFor(viewModel, Unit, null, onResult)

/** Loads the contract URL for [viewModel] and hands it to [onResult] once it succeeds. */
fun DocumentsUrlUseCase.execute(viewModel: ViewModel, onResult: (String) -> Unit) =
    launchFor(viewModel, Unit, null, onResult)
