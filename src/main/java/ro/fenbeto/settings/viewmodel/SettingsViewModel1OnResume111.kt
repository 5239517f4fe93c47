/*
 * Keeps a background setting given at construction and returns a copy of the state with
 * backgroundSetting wrapping that value in a Resource.
 */
package ro.fenbeto.settings.viewmodel

import domain.BackgroundSetting
import domain.Resource
import domain.SettingsState

internal class SettingsViewModel1OnResume111(
    private val background: BackgroundSetting
) : (SettingsState) -> SettingsState {
    override fun invoke(gen: SettingsState): SettingsState {
        return gen.copy(
            backgroundSetting = Resource(background)
        )
    }
}
