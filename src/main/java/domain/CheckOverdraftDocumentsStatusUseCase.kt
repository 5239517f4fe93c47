package domain

import common.DocumentStatus
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of OverdraftContractSignWebPageViewModel: checks the signing status of the overdraft contract documents
 * that the page at [DocumentUriRequest.uri] signed. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface CheckOverdraftDocumentsStatusUseCase : BaseUseCase<DocumentUriRequest, DocumentStatus?, Nothing> {

    /** The status for [params], ready to be collected. */
    fun execute(params: DocumentUriRequest): FlowTask<DocumentStatus?> = FlowTask(flow { emit(run(params)) })
}
