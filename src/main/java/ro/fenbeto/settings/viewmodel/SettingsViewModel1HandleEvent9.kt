/*
 * Puts the given resource into cardEnabled as it is, so its data and loading flag pass through
 * unchanged.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource
import domain.SettingsState

internal object SettingsViewModel1HandleEvent9 : (SettingsState, Resource<Boolean>) -> SettingsState {
    override fun invoke(gen: SettingsState, available: Resource<Boolean>): SettingsState {
        return gen.copy(
            cardEnabled = available
        )
    }
}
