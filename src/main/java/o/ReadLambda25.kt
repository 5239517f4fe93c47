/*
 * Supplies a factory that pairs the scope's InstanceHolder with the background dispatcher to build
 * an InternalContext on each invoke.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds an [InternalContext] from the scope's [InstanceHolder].
 */
internal object ReadLambda25 : Lambda<InternalContext> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, InternalContext> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): InternalContext {
        // InstanceHolder is also requested by ReadLambda18, ReadLambda20 and ReadLambda21.
        val instanceHolder: InstanceHolder = scope.RemoteActionCompatParcelizer(InstanceHolder::class, null, null)
        return InternalContext(instanceHolder, AppDispatchers.background())
    }
}
