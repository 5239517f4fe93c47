/*
 * Supplies a factory that assembles an InitializationContext from the scope's
 * WorkManagerConfiguration, InstanceHolder and ListenersImpl and the background dispatcher.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds an [InitializationContext] from the scope's dependencies.
 */
internal object ReadLambda21 : Lambda<InitializationContext> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, InitializationContext> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): InitializationContext {
        // WorkManagerConfiguration is the type ReadLambda3 builds from PagoDb, and ReadLambda25
        // also asks for InstanceHolder.
        val configuration: WorkManagerConfiguration = scope.RemoteActionCompatParcelizer(WorkManagerConfiguration::class, null, null)
        val instanceHolder: InstanceHolder = scope.RemoteActionCompatParcelizer(InstanceHolder::class, null, null)
        val listeners: ListenersImpl = scope.RemoteActionCompatParcelizer(ListenersImpl::class, null, null)
        val dispatcher: CoroutineDispatcher = AppDispatchers.background()
        return InitializationContext(configuration, instanceHolder, listeners, dispatcher)
    }
}
