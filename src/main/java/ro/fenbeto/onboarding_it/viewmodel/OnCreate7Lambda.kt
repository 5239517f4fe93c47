package ro.fenbeto.onboarding_it.viewmodel

import common.FieldState
import common.Setter

internal class OnCreate7Lambda(private val it: String) : (Setter) -> Setter {
    // Copies the state and replaces only the field whose bit is cleared in the mask.
    override fun invoke(setter: Setter): Setter {
        // This variant wraps a String instead of a Boolean, and its FieldState sits earlier among
        // the arguments.
        return Setter.copy(setter, null, null, null, null, null, null, null, null, null, null, null, FieldState(this.it, null, false, null, false, 30), null, false, false, false, false, false, null, null, null, null, null, null, null, null, 67106815)
    }
}
