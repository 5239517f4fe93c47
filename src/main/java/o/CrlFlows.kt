/*
 * Turns two requests on the service from BaseApiRepository into flows of Resource by passing each
 * argument into a lambda that suspendForResults runs.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the service calls as flows of [Resource].
 */
class CrlFlows @InjectConstructor constructor() : BaseApiRepository() {

    fun startIntentSender(s: String): Flow<Resource<IntentSenderData>> {
        return suspendForResults({
            service().requestStartIntentSender(s)
        })
    }

    fun readUnit(request: ReadRequest): Flow<Resource<Unit>> {
        return suspendForResults({
            service().requestReadUnit(request)
        })
    }

}
