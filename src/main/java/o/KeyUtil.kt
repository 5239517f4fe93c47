/*
 * Exposes one Flow of Outcome per remote operation, and every public method hands a single api()
 * call to apiFlow. A few methods also pass hooks: mapResponse inspects the response, onSuccess
 * touches local state, and errorMapper converts errors. The only local state touched here is
 * sessionStore() and database(). No method calls another, so no call order is enforced in this
 * class.
 */
package o

import app.StatusResponse

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.repository.error.api.DesignatedOwnerIssueCardException

public class KeyUtil @InjectConstructor public constructor() : BaseRepository() {

    public fun status(): Flow<Outcome<StatusResponse>> = apiFlow(network = { api().getStatus() })

    public fun sendValue(value: String): Flow<Outcome<Void>> = apiFlow(network = {
        api().sendValue(value)
    })

    public fun captureSteps(value: String): Flow<Outcome<List<CaptureScreenStep>>> =
        apiFlow(network = {
            api().getCaptureSteps(value, false)
        })

    public fun scanRetry(): Flow<Outcome<ScanRetry>> = apiFlow(network = {
        api().getScanRetry()
    })

    public fun reportScanFailed(scanFailed: ScanFailed): Flow<Outcome<BaseOptions>> =
        apiFlow(network = {
            api().reportScanFailed(scanFailed)
        }, mapResponse = { options ->
            // The returned value is kept in the session only for the expected status
            if (options.status() == expectedStatus(true)) {
                // A null value is written as an empty string, so the store gets a non-null String
                // whenever the status matches and is left alone otherwise.
                sessionStore().invoke(options.value() ?: "")
            }
        })

    public fun reportScanCompleted(scanCompleted: ScanCompleted): Flow<Outcome<ScanCompletedResponse>> =
        apiFlow(network = {
            api().reportScanCompleted(scanCompleted)
        })

    public fun lookup(value: String): Flow<Outcome<LookupResponse>> =
        apiFlow(network = {
            api().lookup(value)
        })

    public fun reportScanReady(scanReady: ScanReady): Flow<Outcome<Void>> =
        apiFlow(network = {
            api().reportScanReady(scanReady)
        })

    public fun complete(value: String): Flow<Outcome<Void>> =
        apiFlow(network = {
            api().complete(value)
        }, onSuccess = {
            // The local update runs in a single transaction
            database().runInTransaction {
                // This runs in the onSuccess hook rather than in network, which keeps the Reset
                // query apart from the api().complete request itself.
                database().localDao().execute(LocalQueries.Reset())
            }
        })

    public fun catalog(): Flow<Outcome<CatalogResponse>> = apiFlow(network = {
        api().getCatalog()
    })

    public fun confirm(request: ConfirmationRequest): Flow<Outcome<Void>> =
        apiFlow(network = {
            api().confirm(request)
        }, onSuccess = {
            sessionStore().invoke("")
        })

    public fun submitNfcScan(
        value: String,
        state: NfcScanViewState,
        metadata: ScanMetadata
    ): Flow<Outcome<Void>> =
        apiFlow(network = {
            api().submitNfcScan(
                value,
                NfcScanSubmission(state, metadata)
            )
        }, onSuccess = {
            sessionStore().setValue(0L)
        })

    public fun workflowUpdate(value: String): Flow<Outcome<WorkflowToolbarUpdateListener>> =
        apiFlow(network = {
            api().getWorkflowUpdate(value)
        })

    public fun issueCard(request: IssueCardRequest): Flow<Outcome<CaptureScreenOptions>> =
        apiFlow(network = {
            api().issueCard(request)
        }, errorMapper = { error ->
            DesignatedOwnerIssueCardException(error.code(), error.details())
        })

    public fun sendDocument(
        value: String, document: DocumentPayload
    ): Flow<Outcome<Void>> =
        apiFlow(network = {
            api().sendDocument(value, document)
        })
}
