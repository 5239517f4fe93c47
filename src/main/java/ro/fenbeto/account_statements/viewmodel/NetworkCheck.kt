package ro.fenbeto.account_statements.viewmodel

import androidx.lifecycle.ViewModel
import shared.CheckForNetworkUseCase
import shared.RequestResult

/** Checks the network for [viewModel] and hands the answer, as a request result, to [continueOnSuccess]. */
internal fun CheckForNetworkUseCase.execute(viewModel: ViewModel, continueOnSuccess: (RequestResult<Boolean>) -> Unit) =
    subscribe(viewModel) { connected -> continueOnSuccess(RequestResult(connected)) }
