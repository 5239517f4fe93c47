/*
 * Supplies a factory that returns a TypeArgumentMarshaller from its no-argument constructor;
 * ReadLambda18 asks the scope for this type.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a new [TypeArgumentMarshaller].
 */
internal object ReadLambda28 : Lambda<TypeArgumentMarshaller> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, TypeArgumentMarshaller> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): TypeArgumentMarshaller = TypeArgumentMarshaller()
}
