package o

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The Koin scope that a definition (a (isLastChallenge, setLivenessPerformedChallenges) -> T
 * factory) builds its instance in.
 */
typealias isLastChallenge = Scope

/** Gets the instance of [clazz] that the scope holds or builds (Koin's Scope.get). */
fun <T : Any> isLastChallenge.RemoteActionCompatParcelizer(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): T = get(clazz, qualifier, parameters)
