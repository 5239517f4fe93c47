/*
 * A singleton function object that takes an Event and ignores it.
 */
package app

import o.GenericHybridParameters

internal object EventCheckLambda : (GenericHybridParameters.Details.Event) -> Unit {
    override fun invoke(event: GenericHybridParameters.Details.Event) {}
}
