package common

import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import shared.BaseUseCase
import shared.ViewModelRun
import shared.launchFor

/**
 * Loads the HCE card of the wallet that a screen names (by card id, number, reference or wallet id: the screens
 * build the request each in their own form, so the params are the request as the screen built it); null when the
 * wallet holds no such card. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [execute] / [read] / [invoke] / [build] / [createFlow] bind the request and [Run] runs it
 * for a view model.
 */
interface GetMatrixHceCardUseCase : BaseUseCase<Any, MatrixHCECard?, Nothing> {

    /** The loading for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The loading for [request], ready to run. */
    operator fun invoke(request: Any): Run = Run(this, request)

    /** The loading for [parameters], ready to run. */
    fun build(parameters: Any): Run = Run(this, parameters)

    /** The loading for [request], ready to run. */
    fun createFlow(request: Any): Run = Run(this, request)

    /** The loading of [useCase] for [request]; each form runs it for a view model and hands the card to [onResult]. */
    class Run(private val useCase: GetMatrixHceCardUseCase, private val request: Any) : ViewModelRun<MatrixHCECard?> {
        override fun collectIn(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) =
            useCase.launchFor(viewModel, request, null, onResult)

        fun collectAsState(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun getResultAsState(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun subscribe(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun observe(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun observeResult(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun fold(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun launch(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)

        fun execute(viewModel: ViewModel, onResult: (MatrixHCECard?) -> Unit) = collectIn(viewModel, onResult)
    }
}
