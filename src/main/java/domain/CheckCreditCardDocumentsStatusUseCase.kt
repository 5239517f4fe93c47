package domain

import common.DocumentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of CreditCardDocSignWebPageViewModel: checks the signing status of the credit card documents that the
 * page at [DocumentStatusRequest.uri] signed. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; [execute] runs it as a flow.
 */
interface CheckCreditCardDocumentsStatusUseCase : BaseUseCase<DocumentStatusRequest, DocumentStatus?, Nothing> {

    /** The status for [params], emitted once the check is done. */
    fun execute(params: DocumentStatusRequest): Flow<DocumentStatus?> = flow { emit(run(params)) }
}
