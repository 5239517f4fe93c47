/*
 * A singleton function object that takes an Action and ignores it.
 */
package app

import o.GenericHybridParameters

internal object ActionCheckLambda : (GenericHybridParameters.Action) -> Unit {
    override fun invoke(action: GenericHybridParameters.Action) {}
}
