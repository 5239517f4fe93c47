/*
 * Builds Triple3(true, text, "") from the text of the event captured at construction, wraps it in
 * a new Availability and stores it as the ninth copyDefault argument of the copied state.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import o.EnrollmentConstants
import domain.SettingsState
import domain.Triple3

private class SettingsViewModel1HandleEvent16(private val `$event`: EnrollmentConstants.Event) : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        // The cast throws ClassCastException unless the captured event is a TextEvent.
        val s = (`$event` as EnrollmentConstants.Event.TextEvent).text
        val timer = Triple3(true, s, "")
        return SettingsState.copyDefault(gen, null, null, null, null, null, null, null, null,
            Availability(timer, null, false, null, false, 30), null, null, null, null, null, null,
            null, null, 130815)
    }
}
