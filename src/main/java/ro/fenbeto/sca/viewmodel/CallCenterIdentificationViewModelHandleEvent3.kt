/*
 * A state reducer that sets left availability to true and right to false, copying every other
 * field of the current state.
 */
package ro.fenbeto.sca.viewmodel

import domain.CertificateState
import domain.DocAvailability
import kotlin.jvm.functions.Function1

internal object CallCenterIdentificationViewModelHandleEvent3 : Function1<CertificateState, CertificateState> {

  override fun invoke(currentState: CertificateState): CertificateState {
    return currentState.copy(
      left = DocAvailability(true),
      right = DocAvailability(false)
    )
  }

}
