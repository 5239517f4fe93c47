package o

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/** The parameters handed to a Koin definition when its instance is asked for. */
typealias setLivenessPerformedChallenges = ParametersHolder

/**
 * The parameter at [index], checked against [clazz] (Koin's ParametersHolder.elementAt);
 * a parameter that is missing or of another type throws.
 */
fun <T> setLivenessPerformedChallenges.read(index: Int, clazz: KClass<out T & Any>): T =
    elementAt(index, clazz)
