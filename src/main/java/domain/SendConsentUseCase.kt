package domain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Sends the consent of the client (true once it was accepted). Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]. The consent of the next run is set with
 * [withParams]; [execute] and [collectIn] run it for a view model.
 */
abstract class SendConsentUseCase : BaseUseCase<ConsentKey, Boolean, Nothing> {

    private var params: ConsentKey? = null

    /** Sets the consent that the next run sends. */
    fun withParams(params: ConsentKey): SendConsentUseCase {
        this.params = params
        return this
    }

    /** Sends the consent last set while [viewModel] lives and hands the answer to [onResult]. */
    fun execute(viewModel: ViewModel, onResult: (Boolean) -> Unit = {}): Job = collectIn(viewModel) { onResult(it) }

    /** Sends the consent last set while [viewModel] lives and hands the answer to [action]. */
    fun collectIn(viewModel: ViewModel, action: suspend (Boolean) -> Unit = {}): Job {
        val consent = params
        return FlowTask(flow { emit(run(consent)) }).collectIn(viewModel, action)
    }
}
