package ro.fenbeto.onboarding_it.viewmodel

import common.FieldState
import common.Setter

internal class OnCreate5Lambda(private val shouldShowResidenceToggle: Boolean) : (Setter) -> Setter {
    // Copies the state and replaces only the field whose bit is cleared in the mask.
    override fun invoke(setter: Setter): Setter {
        // The flag sits one argument after OnCreate4Lambda's, so its mask clears a different bit.
        return Setter.copy(setter, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, FieldState(this.shouldShowResidenceToggle, null, false, null, false, 30), null, null, null, 62914559)
    }
}
