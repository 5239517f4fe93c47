/*
 * Wraps four requests on the BaseApiRepository service as flows of Resource. Each method captures
 * its argument, if it has one, in a lambda that suspendForResults runs, and the class holds no
 * state.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the service calls as flows of [Resource].
 */
class CrlSummaryFlows @InjectConstructor constructor() : BaseApiRepository() {

    fun drawerToggleDelegate(): Flow<Resource<DrawerToggleDelegateData>> {
        return suspendForResults({
            service().requestDrawerToggleDelegate()
        })
    }

    fun delegate(): Flow<Resource<DelegateData>> {
        return suspendForResults({
            service().requestDelegate()
        })
    }

    fun disposable(request: DisposableRequest): Flow<Resource<DisposableData>> {
        return suspendForResults({
            service().requestDisposable(request)
        })
    }

    /**
     * The whole list arrives as one Resource value, not as one flow item per entry.
     */
    fun keyEvents(): Flow<Resource<List<KeyEventEntry>>> {
        return suspendForResults({
            service().requestKeyEvents()
        })
    }

}
