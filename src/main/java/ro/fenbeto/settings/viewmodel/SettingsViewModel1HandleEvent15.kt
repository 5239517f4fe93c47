/*
 * Turns an analytics-event availability into an analytics effect that carries its value. A null
 * value makes the non-null assertion throw NullPointerException.
 */
package ro.fenbeto.settings.viewmodel

import o.AnalyticsEvent
import domain.Availability
import o.EnrollmentConstants

private object SettingsViewModel1HandleEvent15 : (Availability<AnalyticsEvent>) -> EnrollmentConstants.Effect {
    override fun invoke(available: Availability<AnalyticsEvent>): EnrollmentConstants.Effect =
        EnrollmentConstants.Effect.AnalyticsEffect(available.value!!)
}
