package common

import androidx.lifecycle.ViewModel
import domain.DocumentUriRequest
import domain.FlowTask
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of OverdraftAnafSignWebPageViewModel: checks the signing status at ANAF of the documents that the page
 * at [DocumentStatusRequest.uri] signed. Its data source is not in the tree, so the dependency-injection component
 * binds the implementation of [run]; [read] binds the request and [Run.launch] runs it for a view model.
 */
interface CheckAnafDocumentsStatusUseCase : BaseUseCase<DocumentStatusRequest, DocumentStatus?, Nothing> {

    /** The status of the documents that the page at the request's uri signed (null when none), ready to be collected. */
    fun execute(request: DocumentUriRequest): FlowTask<DocumentStatus?> =
        FlowTask(flow { emit(run(DocumentStatusRequest(request.uri))) })

    /** The check for [params], ready to run. */
    fun read(params: DocumentStatusRequest): Run = Run(this, params)

    /** The check of [useCase] for [params]. */
    class Run(private val useCase: CheckAnafDocumentsStatusUseCase, private val params: DocumentStatusRequest) {
        /** Runs the check for [viewModel] and hands the status (null when none) to [dataIntern]. */
        fun launch(viewModel: ViewModel, dataIntern: (DocumentStatus?) -> Unit) =
            useCase.launchFor(viewModel, params, null, dataIntern)
    }
}
