package domain

import common.DocumentStatus
import common.DocumentStatusRequest
import kotlinx.coroutines.flow.flow

/**
 * The ANAF documents' status check (common.CheckAnafDocumentsStatusUseCase) in the form that the credit card ANAF
 * signing page calls: [execute] checks the status of the documents that the page at the request's uri signed, as
 * a task to collect. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run].
 */
interface CheckAnafDocumentsStatusUseCase : common.CheckAnafDocumentsStatusUseCase {

    /** The status for [request] (null when none), ready to be collected. */
    fun execute(request: DocumentUriRequest): FlowTask<DocumentStatus?> =
        FlowTask(flow { emit(run(DocumentStatusRequest(request.uri))) })
}
