/*
 * Supplies a factory that builds an AnnotationUseSiteTargetHandler from the
 * DependencyInjectionCoroutineRunner that ReadLambda18 builds and from the scope's ListenersImpl.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds an [AnnotationUseSiteTargetHandler] with a scope created on the background dispatcher.
 */
internal object ReadLambda27 : Lambda<AnnotationUseSiteTargetHandler> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, AnnotationUseSiteTargetHandler> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): AnnotationUseSiteTargetHandler {
        val runner: DependencyInjectionCoroutineRunner = scope.RemoteActionCompatParcelizer(DependencyInjectionCoroutineRunner::class, null, null)
        val listeners: ListenersImpl = scope.RemoteActionCompatParcelizer(ListenersImpl::class, null, null)
        // The third argument is what ScopeFactory.create returns for the background dispatcher,
        // not the bare dispatcher that other factories pass.
        return AnnotationUseSiteTargetHandler(
            runner,
            listeners,
            ScopeFactory.create(AppDispatchers.background())
        )
    }
}
