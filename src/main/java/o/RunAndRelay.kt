package o

import androidx.lifecycle.ViewModel
import common.AnafDocumentsUrlUseCase
import shared.ProvideUserStepUseCase

/** Runs the document address lookup for [viewModel] and relays the address to [onUrl]. */
fun AnafDocumentsUrlUseCase.Run.runAndRelay(viewModel: ViewModel, onUrl: (String) -> Unit) = launch(viewModel, onUrl)

/** Runs the saving of the user step for [viewModel] and relays whether it was saved to [onResult]. */
fun ProvideUserStepUseCase.Run.runAndRelay(viewModel: ViewModel, onResult: (Boolean) -> Unit = {}) =
    subscribe(viewModel, onResult)
