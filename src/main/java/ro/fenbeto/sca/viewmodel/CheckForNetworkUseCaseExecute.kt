package ro.fenbeto.sca.viewmodel

import androidx.lifecycle.ViewModel
import shared.CheckForNetworkUseCase

/** Checks the network while [viewModel] lives and hands [onSuccess] whether the device is online. */
internal fun CheckForNetworkUseCase.execute(viewModel: ViewModel, onSuccess: (Boolean) -> Unit) = subscribe(viewModel, onSuccess)
