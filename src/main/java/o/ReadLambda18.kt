/*
 * Supplies a factory that assembles a DependencyInjectionCoroutineRunner when the scope invokes it
 * with itself and a setLivenessPerformedChallenges value. Six collaborators are fetched from that
 * scope by class, and the runner is given AppDispatchers.background() as its dispatcher.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a [DependencyInjectionCoroutineRunner] from the scope's dependencies.
 */
internal object ReadLambda18 : Lambda<DependencyInjectionCoroutineRunner> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, DependencyInjectionCoroutineRunner> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): DependencyInjectionCoroutineRunner {
        // Each lookup here passes only a class, with the other two arguments null, unlike
        // ReadLambda19, whose second argument is a value built from a string.
        val workDao: WorkDao = scope.RemoteActionCompatParcelizer(WorkDao::class, null, null)
        val proxySupervisor: ProxySupervisor = scope.RemoteActionCompatParcelizer(ProxySupervisor::class, null, null)
        val instanceHolder: InstanceHolder = scope.RemoteActionCompatParcelizer(InstanceHolder::class, null, null)
        val proxyNotificationDao: ProxyNotificationDao = scope.RemoteActionCompatParcelizer(ProxyNotificationDao::class, null, null)
        val listeners: ListenersImpl = scope.RemoteActionCompatParcelizer(ListenersImpl::class, null, null)
        val marshaller: TypeArgumentMarshaller = scope.RemoteActionCompatParcelizer(TypeArgumentMarshaller::class, null, null)
        // Arguments are positional, so their order must match the
        // DependencyInjectionCoroutineRunner constructor; the dispatcher is fetched by a call on
        // every invoke rather than stored.
        return DependencyInjectionCoroutineRunner(
            workDao,
            proxySupervisor,
            instanceHolder,
            proxyNotificationDao,
            listeners,
            marshaller,
            AppDispatchers.background()
        )
    }
}
