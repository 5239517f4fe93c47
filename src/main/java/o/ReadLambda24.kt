/*
 * Supplies a factory that returns an AnnotationTypeMismatchDecoder from its no-argument
 * constructor, so creating it needs no other binding from the scope.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a new [AnnotationTypeMismatchDecoder].
 */
internal object ReadLambda24 : Lambda<AnnotationTypeMismatchDecoder> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, AnnotationTypeMismatchDecoder> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): AnnotationTypeMismatchDecoder = AnnotationTypeMismatchDecoder()
}
