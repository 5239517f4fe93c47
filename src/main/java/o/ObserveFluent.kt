package o

import androidx.lifecycle.ViewModel

// The form in which the credit card limit increase web pages run their status use cases: the result goes to
// onSuccess once the use case succeeds.

/** Runs the sending for [viewModel] and hands whether the server took it to [onSuccess]. */
fun SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase.Run.observeFluent(viewModel: ViewModel, onSuccess: (Boolean) -> Unit) =
    launch(viewModel, onSuccess)

/** Runs the sending for [viewModel] and hands whether the server took it to [onSuccess]. */
fun SendCreditCardIncreaseLimitContractStatusUseCase.Run.observeFluent(viewModel: ViewModel, onSuccess: (Boolean) -> Unit) =
    launch(viewModel, onSuccess)
