package ro.fenbeto.onboarding_it.viewmodel

import common.FieldState
import common.Setter

internal class OnCreate6Lambda(private val isSameAddressForResidenceAsDeliveryAddress: Boolean) : (Setter) -> Setter {
    // Copies the state and replaces only the field whose bit is cleared in the mask.
    override fun invoke(setter: Setter): Setter {
        // A new FieldState is built per call; the flag itself is fixed when the lambda is
        // constructed.
        return Setter.copy(setter, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, FieldState(this.isSameAddressForResidenceAsDeliveryAddress, null, false, null, false, 30), null, null, 58720255)
    }
}
