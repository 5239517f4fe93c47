/*
 * Holds the user profile screen's data model. Profile settings load as soon as the view model is
 * created, while the personal-data and identification checks run only when callers invoke them.
 * Each use case receives this view model and a callback, and every callback writes its result into
 * the model inside a read block.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import shared.CheckForPersonalDataUseCase
import shared.CheckUserIdentifiedUseCase
import shared.InjectConstructor
import shared.LoadClientProfileSettingsUseCase
import shared.SettingsUserProfileContract
import shared.SettingsUserProfileModel
import shared.read

class SettingsUserProfileViewModel @InjectConstructor constructor(
    private val loadClientProfileSettingsUseCase: LoadClientProfileSettingsUseCase,
    private val checkForPersonalDataUseCase: CheckForPersonalDataUseCase,
    private val checkUserIdentifiedUseCase: CheckUserIdentifiedUseCase,
) : DataModelViewModel<SettingsUserProfileModel>(),
    SettingsUserProfileContract {

    override fun onCreate() {
        loadClientProfileSettings()
    }

    fun loadClientProfileSettings() {
        loadClientProfileSettingsUseCase.execute(this) { clientProfileSettings ->
            read {
                setClientProfileSettings(clientProfileSettings)
            }
        }
    }

    fun checkForPersonalDataUpdate() {
        checkForPersonalDataUseCase.execute(this) { shouldShowUpdateWarning ->
            read {
                // The pair's first value is the update-required flag and its second the message
                // that goes with it.
                setPersonalDataUpdateRequired(shouldShowUpdateWarning.first)
                setPersonalDataUpdateMessage(shouldShowUpdateWarning.second)
            }
        }
    }

    fun checkUserIdentified() {
        checkUserIdentifiedUseCase.execute(this) { isUserFullyVetted ->
            read { setUserIdentified(isUserFullyVetted) }
        }
    }
}
