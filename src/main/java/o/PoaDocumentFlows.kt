/*
 * Builds flows of Resource values for document, selection, NFC and screen requests by handing each
 * request to ResourceFlows: either the network helper wrapping an api() call, or the local helper
 * observing the entry DAO. Every method also reads one of two shared counters, adds a fixed step
 * and stores the sum modulo 128 in the other, so both stay in 0..127. Four methods then test the
 * parity of that sum and throw, after the flow is built and the counter written.
 */
package o

import common.DocumentDetails

import domain.DocumentSelection
import kotlinx.coroutines.flow.Flow

// Each member hands a request lambda to a shared resource-flow helper and advances the class's
// call counters.
public class PoaDocumentFlows : BaseRepository(), PoaFlowProvider {
    public fun menuProviderFlow(value: String): Flow<Resource<DocumentSelection>> {
        // The request is handed over as a lambda, so when the api call actually runs is up to
        // networkResource.
        val flow = ResourceFlows.networkResource({ api().menuDocumentSelection(value) })
        val next = callCounter + 59
        // Example: callCounter 100 gives 159, which is stored as 31.
        callCounterMirror = next % 128
        return flow
    }

    public override fun reportFullyDrawnFlow(key: String): Flow<Resource<List<StoredEntry>>> {
        // This is the only member that reads from the local database rather than from api().
        val flow = ResourceFlows.localResource({ localDatabase().entryDao().observeEntries(key) })
        val next = callCounter + 3
        callCounterMirror = next % 128
        return flow
    }

    public fun sendValueFlow(value: String): Flow<Resource<Void>> {
        val flow = ResourceFlows.networkResource({ api().sendValue(value) })
        val next = callCounterMirror + 17
        // This writes callCounter, the reverse of the methods above that write callCounterMirror.
        callCounter = next % 128
        return flow
    }

    public override fun setStepTitleFlow(): Flow<Resource<StepTitle>> {
        val flow = ResourceFlows.networkResource({ api().stepTitle() })
        val next = callCounterMirror + 121
        callCounter = next % 128
        return flow
    }

    public override fun documentDetailsFlow(): Flow<Resource<DocumentDetails>> {
        val flow = ResourceFlows.networkResource({ api().documentDetails() })
        val next = callCounterMirror + 33
        // The counter is stored before the check below, so a call that throws still advances it.
        // Because 128 is even, next and the stored value have the same parity.
        callCounter = next % 128
        // An odd counter value fails the call.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return flow
    }

    public override fun showCanFlow(): Flow<Resource<CanScreen>> {
        val flow = ResourceFlows.networkResource({ api().canScreen() })
        val next = callCounterMirror + 45
        callCounter = next % 128
        return flow
    }

    public override fun poaDocumentFlow(): Flow<Resource<PoaDocument>> {
        val flow = ResourceFlows.networkResource({ api().poaDocument() })
        val next = callCounter + 37
        callCounterMirror = next % 128
        return flow
    }

    public override fun activityResultFlow(): Flow<Resource<DocumentSelectionResult>> {
        val flow = ResourceFlows.networkResource({ api().activityResult() })
        val next = callCounter + 91
        callCounterMirror = next % 128
        // An even counter value fails the call.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    public override fun nfcPermissionsFlow(value: String): Flow<Resource<NfcPermissions>> {
        val flow = ResourceFlows.networkResource({ api().nfcPermissions(value) })
        val next = callCounter + 61
        callCounterMirror = next % 128
        return flow
    }

    public override fun injectFlow(value: String): Flow<Resource<InjectResult>> {
        val flow = ResourceFlows.networkResource({ api().inject(InjectRequest(value)) })
        val next = callCounter + 21
        callCounterMirror = next % 128
        return flow
    }

    public override fun onDownFlow(): Flow<Resource<DownInfo>> {
        val flow = ResourceFlows.networkResource({ api().downInfo() })
        val next = callCounter + 71
        callCounterMirror = next % 128
        return flow
    }

    public override fun ensureViewModelStoreFlow(value: String): Flow<Resource<DocumentSelection>> {
        val flow = ResourceFlows.networkResource({ api().documentSelection(value) })
        val next = callCounterMirror + 71
        callCounter = next % 128
        // An odd counter value fails the call.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return flow
    }

    public override fun removeContextFlow(value: String): Flow<Resource<ContextRemoval>> {
        val flow = ResourceFlows.networkResource({ api().removeContext(value) })
        val next = callCounter + 91
        callCounterMirror = next % 128
        // An even counter value fails the call.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }

    /**
     * Companion state is shared by every instance, so calls on all instances advance the same two
     * counters.
     */
    companion object {
        // Counters shared by the flow methods; each call reads one and stores into the other.
        private var callCounter = 0
        private var callCounterMirror = 0
    }
}
