/*
 * Each public method wraps one request on the service from BaseServiceRepository into a Flow of
 * Resource. Every method follows the same path: its arguments are captured in a lambda, and
 * suspendForResults builds the returned flow from that lambda. The class keeps no state of its
 * own. service() is looked up inside the lambda each time the lambda runs, not when the flow is
 * created.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.pensions.request.GetPensionContractForm

/**
 * Exposes the service calls as flows of [Resource].
 */
class CrlEntryFlows @InjectConstructor constructor() : BaseServiceRepository() {

    fun drawerToggle(): kotlinx.coroutines.flow.Flow<Resource<DrawerToggleData>> {
        // The request sits in a lambda, so creating this flow does not call service(). The request
        // runs only when suspendForResults invokes the block.
        return suspendForResults({
            service().requestDrawerToggle()
        })
    }

    fun actionBar(): kotlinx.coroutines.flow.Flow<Resource<ActionBarData>> {
        return suspendForResults({
            service().requestActionBar()
        })
    }

    fun removeNewIntentListener(id: String): kotlinx.coroutines.flow.Flow<Resource<NewIntentListenerData>> {
        return suspendForResults({
            service().requestRemoveNewIntentListener(id)
        })
    }

    fun reportFullyDrawn(name: String): kotlinx.coroutines.flow.Flow<Resource<FullyDrawnReport>> {
        return suspendForResults({
            service().requestReportFullyDrawn(name)
        })
    }

    fun viewModelsFor(first: String, second: String): kotlinx.coroutines.flow.Flow<Resource<ViewModelsData>> {
        return suspendForResults({
            service().requestViewModels(first, second)
        })
    }

    fun writeAt(value: String, type: Int): Flow<Resource<WriteAtData>> {
        return suspendForResults({
            service().requestWriteAt(value, type)
        })
    }

    /**
     * Void has no instances, so any value of that type this Resource holds can only be null.
     */
    fun readCollection(request: CollectionRequest): Flow<Resource<Void>> {
        return suspendForResults({
            service().requestReadCollection(request)
        })
    }

    fun removeTrimMemoryListener(s: String): Flow<Resource<TrimMemoryListenerData>> {
        return suspendForResults({
            service().requestRemoveTrimMemoryListener(s)
        })
    }

    fun keep(): Flow<Resource<List<KeepEntry>>> {
        return suspendForResults({
            service().requestKeep()
        })
    }

    fun writeValue(s: String): Flow<Resource<Void>> {
        return suspendForResults({
            service().requestWriteValue(s)
        })
    }

    fun synchronousResult(): Flow<Resource<SynchronousResultData>> {
        return suspendForResults({
            service().requestSynchronousResult()
        })
    }

    fun submitEntry(submission: EntrySubmission): Flow<Resource<Void>> {
        return suspendForResults({
            service().requestSubmitEntry(submission)
        })
    }

    /**
     * The lambda captures this same form instance. If the form is mutable, changes made to it
     * before the request runs are seen by the call.
     */
    fun pensionContract(form: GetPensionContractForm): Flow<Resource<PensionContract>> {
        return suspendForResults({
            service().requestPensionContract(form)
        })
    }

    fun submitId(id: String): Flow<Resource<Void>> {
        return suspendForResults({
            service().requestSubmitId(id)
        })
    }

}
