package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.ui.model.PersonalDataModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Fetches the OCR result of the scanned ID document: the personal data read from it. The camera screens build the
 * request each in their own form (document id, code and side), so the params are the request as the screen built it.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [read] / [execute] / [invoke] bind the request and [Run] runs it for a view model.
 */
interface FetchOcrResultUseCase : BaseUseCase<Any, PersonalDataModel, Nothing> {

    /** The fetching for [request], ready to run. */
    fun read(request: Any): Run = Run(this, request)

    /** The fetching for [request], ready to run. */
    fun execute(request: Any): Run = Run(this, request)

    /** The fetching for [request], ready to run. */
    operator fun invoke(request: Any): Run = Run(this, request)

    /** The fetching of [useCase] for [request]; each form runs it for a view model and hands the personal data to its callback. */
    class Run(private val useCase: FetchOcrResultUseCase, private val request: Any) {
        fun observe(viewModel: ViewModel, onResult: (PersonalDataModel) -> Unit) = useCase.launchFor(viewModel, request, null, onResult)

        fun launch(viewModel: ViewModel, onResult: (PersonalDataModel) -> Unit) = observe(viewModel, onResult)

        fun runAndRelay(viewModel: ViewModel, onResult: (PersonalDataModel) -> Unit) = observe(viewModel, onResult)

        fun observeFluent(viewModel: ViewModel, onSuccess: (PersonalDataModel) -> Unit) = observe(viewModel, onSuccess)
    }
}
