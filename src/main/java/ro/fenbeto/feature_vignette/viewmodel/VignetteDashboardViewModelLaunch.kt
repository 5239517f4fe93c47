package ro.fenbeto.feature_vignette.viewmodel

import androidx.lifecycle.ViewModel
import domain.Async
import domain.CheckForNetworkUseCase
import kotlinx.coroutines.Job

/** Checks the network while [viewModel] lives and hands the answer, as a loaded [Async], to [onResult]. */
internal fun CheckForNetworkUseCase.launchUseCase(viewModel: ViewModel, onResult: (Async<Boolean>) -> Unit): Job =
    collectIn(viewModel) { connected -> onResult(Async(connected)) }
