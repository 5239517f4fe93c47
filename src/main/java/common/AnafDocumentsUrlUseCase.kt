package common

import androidx.lifecycle.ViewModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of the agreements view models: gets the address of the documents that the customer signs at the public
 * authority (ANAF) for [AnafDocumentsUrlRequest.url]. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [read] binds the request and [Run.launch] runs it for a view model.
 */
interface AnafDocumentsUrlUseCase : BaseUseCase<AnafDocumentsUrlRequest, String, Nothing> {

    /** The lookup for [request], ready to run. */
    fun read(request: AnafDocumentsUrlRequest): Run = Run(this, request)

    /** The lookup of [useCase] for [request]. */
    class Run(private val useCase: AnafDocumentsUrlUseCase, private val request: AnafDocumentsUrlRequest) {
        /** Runs the lookup for [viewModel] and hands the address of the documents to [dataIntern]. */
        fun launch(viewModel: ViewModel, dataIntern: (String) -> Unit) =
            useCase.launchFor(viewModel, request, null, dataIntern)
    }
}
