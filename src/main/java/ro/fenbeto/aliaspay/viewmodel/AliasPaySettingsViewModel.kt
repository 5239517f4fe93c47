/*
 * Fetches the user's name for the settings screen by launching the parameterless use case on this
 * view model and passing its result to showUserName inside intoState.
 */
package ro.fenbeto.aliaspay.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import core.AliasPaySettingsActions
import core.AliasPaySettingsState
import core.GetUserNameUseCase
import core.intoState

class AliasPaySettingsViewModel @Inject constructor(
    private val getUserNameUseCase: GetUserNameUseCase
) : DataModelViewModel<AliasPaySettingsState>(), AliasPaySettingsActions {

    override fun getUserName() {
        getUserNameUseCase.launchUseCase(this) { userName ->
            intoState {
                showUserName(userName)
            }
        }
    }
}
