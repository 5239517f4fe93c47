/*
 * A no-argument function that always returns ParameterBuilder.Result.Done and has no other effect.
 */
package ro.fenbeto.p2p.viewmodel

import o.ParameterBuilder

internal object ConfirmP2pMoneyAccountViewModelHandleEvent31 : () -> ParameterBuilder.Result {
  public override operator fun invoke(): ParameterBuilder.Result {
    return ParameterBuilder.Result.Done
  }
}
