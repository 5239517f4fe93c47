/*
 * Supplies a factory for ProxyInteractor that returns a ProxyInteractorImpl built from five
 * collaborators fetched from the scope and the background dispatcher. Anyone resolving
 * ProxyInteractor sees only that declared type, so the concrete class chosen here can change
 * without touching them.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds the [ProxyInteractor] implementation from the scope's dependencies.
 */
internal object ReadLambda20 : Lambda<ProxyInteractor> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, ProxyInteractor> {
    /**
     * The return type is ProxyInteractor, matching the third Function2 type argument, so
     * ProxyInteractorImpl is handed out only under the wider type.
     */
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): ProxyInteractor {
        val instanceHolder: InstanceHolder = scope.RemoteActionCompatParcelizer(InstanceHolder::class, null, null)
        val proxySupervisor: ProxySupervisor = scope.RemoteActionCompatParcelizer(ProxySupervisor::class, null, null)
        val internalListener: InternalListener = scope.RemoteActionCompatParcelizer(InternalListener::class, null, null)
        val userAuthenticationInteractor: UserAuthenticationInteractor = scope.RemoteActionCompatParcelizer(UserAuthenticationInteractor::class, null, null)
        val heartbeatInteractor: HeartbeatInteractor = scope.RemoteActionCompatParcelizer(HeartbeatInteractor::class, null, null)
        // Held in a local before the constructor call; it is the same AppDispatchers.background()
        // call the other factories make inline.
        val dispatcher: CoroutineDispatcher = AppDispatchers.background()
        // Six positional arguments must follow the ProxyInteractorImpl constructor order,
        // dispatcher last.
        return ProxyInteractorImpl(
            instanceHolder,
            proxySupervisor,
            internalListener,
            userAuthenticationInteractor,
            heartbeatInteractor,
            dispatcher
        )
    }
}
