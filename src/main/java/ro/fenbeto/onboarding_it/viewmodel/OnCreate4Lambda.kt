package ro.fenbeto.onboarding_it.viewmodel

import common.FieldState
import common.Setter

internal class OnCreate4Lambda(private val it: Boolean) : (Setter) -> Setter {
    // Copies the state and replaces only the field whose bit is cleared in the mask.
    override fun invoke(setter: Setter): Setter {
        // The FieldState argument's position and the mask must change together, or the wrong field
        // is replaced.
        return Setter.copy(setter, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, FieldState(this.it, null, false, null, false, 30), null, null, null, null, 65011711)
    }
}
