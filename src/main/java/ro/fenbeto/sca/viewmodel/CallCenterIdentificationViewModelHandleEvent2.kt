/*
 * Supplies the Finish effect with its flag set to true, building a new effect on each call.
 */
package ro.fenbeto.sca.viewmodel

import domain.CallCenterIdentificationContract
import kotlin.jvm.functions.Function0

internal object CallCenterIdentificationViewModelHandleEvent2 : Function0<CallCenterIdentificationContract.Effect> {

  override fun invoke(): CallCenterIdentificationContract.Effect {
    return CallCenterIdentificationContract.Effect.Finish(true)
  }

}
