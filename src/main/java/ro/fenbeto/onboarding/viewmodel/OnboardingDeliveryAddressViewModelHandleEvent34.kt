/*
 * Stateless single-object reducer that recomputes showValidationErrors from isValid and leaves
 * every other field unchanged.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Loadable
import domain.OnboardingDeliveryAddressState
import kotlin.jvm.internal.Lambda

// Validation errors are shown when the state is not valid.
internal object OnboardingDeliveryAddressViewModelHandleEvent34 : Lambda<OnboardingDeliveryAddressState>(1),
    Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * Throws ClassCastException if isValid holds a non-Boolean. A true isValid gives false, and a
   * false one gives true.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(showValidationErrors = Loadable(!(it.isValid.value as
      Boolean)))
}
