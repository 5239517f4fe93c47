/*
 * Maps any Availability of a Marker to UiEffect.None and ignores its argument.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import o.Marker
import o.UiEffect

private object IdleEffectMapper : (Availability<Marker>) -> UiEffect {
    override fun invoke(available: Availability<Marker>): UiEffect =
        UiEffect.None
}
