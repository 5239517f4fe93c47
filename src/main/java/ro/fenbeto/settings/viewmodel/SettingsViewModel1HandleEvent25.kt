/*
 * Ignores the boolean availability it is given and always answers with
 * EnrollmentConstants.Effect.Empty.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import o.EnrollmentConstants

private object SettingsViewModel1HandleEvent25 : (Availability<kotlin.Boolean>) -> EnrollmentConstants.Effect {
    override fun invoke(available: Availability<kotlin.Boolean>): EnrollmentConstants.Effect =
        EnrollmentConstants.Effect.Empty
}
