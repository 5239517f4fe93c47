/*
 * Supplies a factory that returns a DynamicTypeGuard from its no-argument constructor, needing no
 * other scope binding.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a new [DynamicTypeGuard].
 */
internal object ReadLambda29 : Lambda<DynamicTypeGuard> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, DynamicTypeGuard> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): DynamicTypeGuard = DynamicTypeGuard()
}
