/*
 * Supplies a factory that returns an AnnotationInstanceEncoder from its no-argument constructor,
 * so it needs no other binding from the scope.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a new [AnnotationInstanceEncoder].
 */
internal object ReadLambda26 : Lambda<AnnotationInstanceEncoder> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, AnnotationInstanceEncoder> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): AnnotationInstanceEncoder = AnnotationInstanceEncoder()
}
