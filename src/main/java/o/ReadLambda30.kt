/*
 * Supplies a factory that returns a MetadataIndeterminateQualifierGuard from its no-argument
 * constructor, so resolving it needs no other binding from the scope.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a new [MetadataIndeterminateQualifierGuard].
 */
internal object ReadLambda30 : Lambda<MetadataIndeterminateQualifierGuard> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, MetadataIndeterminateQualifierGuard> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): MetadataIndeterminateQualifierGuard = MetadataIndeterminateQualifierGuard()
}
