/*
 * Loads general settings on creation: onCreate calls initSettings, which observes the settings use
 * case with this view model as owner and stores each emitted GeneralSettings in the data model.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.GeneralSettings
import common.InitSettingsUseCase
import common.InjectConstructor
import common.SettingsGeneralActions
import common.SettingsGeneralDataModel

class SettingsGeneralViewModel @InjectConstructor constructor(
    private val initSettingsUseCase: InitSettingsUseCase
) : DataModelViewModel<SettingsGeneralDataModel>(), SettingsGeneralActions {

    override var currentLanguage: String? = null

    override fun onCreate() {
        initSettings()
    }

    override fun initSettings() {
        initSettingsUseCase
            .observeIn(this) { settings: GeneralSettings ->
                // Stores the settings in the data model and remembers the current language
                read {
                    setGeneralSettings(settings)
                    // Runs in the same read block right after the settings are stored, so
                    // currentLanguage stays null until the first emission.
                    currentLanguage = settings.write()
                }
            }
    }
}
