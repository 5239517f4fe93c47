/*
 * Turns a Trio of list and two flags into an effect: Hidden when the third flag is true, otherwise
 * Content.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import o.SavingsItem
import o.Trio
import o.UiEffect

/*
    UI - EFFECT MAPPER
 */
private object ListToEffectMapper :
    (Availability<Trio<List<SavingsItem>, Boolean, Boolean>>) -> UiEffect {
    /**
     * The value must be non-null, since every !! throws on null.
     */
    override fun invoke(available: Availability<Trio<List<SavingsItem>, Boolean, Boolean>>): UiEffect =
        if (available.value!!.third) { UiEffect.Hidden } else {
            UiEffect.Content(
                available.value!!.first,
                available.value!!.second
            )
        }
}
