package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Starts the extraction of the identity data from the scanned ID document and tells whether the data were extracted.
 * The camera screens build the request each in their own form (document hash, side, file id), so the params are the
 * request as the screen built it. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [read] / [execute] / [invoke] bind the request and [Run] runs it for a view model.
 */
interface ExtractIdDataUseCase : BaseUseCase<Any, Boolean, Nothing> {

    /** The extraction for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The extraction for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The extraction for [request], ready to run. */
    operator fun invoke(request: Any): Run = Run(this, request)

    /** The extraction of [useCase] for [request]; each form runs it for a view model and hands whether the data were extracted to its callback. */
    class Run(private val useCase: ExtractIdDataUseCase, private val request: Any) {
        fun observe(viewModel: ViewModel, onResult: (Boolean) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)

        fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = observe(viewModel, onResult)

        fun runAndRelay(viewModel: ViewModel, onResult: (Boolean) -> Unit) = observe(viewModel, onResult)

        fun observeFluent(viewModel: ViewModel, onSuccess: (Boolean) -> Unit) = observe(viewModel, onSuccess)
    }
}
